/*
 * Gives the prefix of the rankup after the player's current one. It falls back to the last rank's
 * prefix when isLastRank is true for the player.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class NextRankupPrefixReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupPrefixReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// No current rankup returns an empty string before the last-rank fallback is ever checked.
		if (rankup == null)
			return "";
		Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
		if (nextRankup != null && nextRankup.getPrefix() != null) {
			return nextRankup.getPrefix();
		} else if (Rankup.isLastRank(player) && Rankup.getLastRank() != null
				&& Rankup.getLastRank().getPrefix() != null) {
			return Rankup.getLastRank().getPrefix();
		} else {
			return "";
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
