/*
 * Gives the prefix of the player's current rankup, or the last rank's prefix when isLastRank is
 * true for the player, or else an empty string.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class RankupPrefixReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	RankupPrefixReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// A rankup whose prefix is null is handled like having no rankup and falls through to the
		// last-rank check.
		if (rankup != null && rankup.getPrefix() != null) {
			return rankup.getPrefix();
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
