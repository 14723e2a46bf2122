/*
 * Returns the getRankup name of the rankup after the player's current one, which is the name two
 * steps ahead.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class NextRankupReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
			// A missing next rankup, or a next rankup whose getRankup is null, gives the literal
			// none. No current rankup gives an empty string instead.
			if (nextRankup == null || nextRankup.getRankup() == null) {
				return "none";
			}
			return nextRankup.getRankup();
		} else {
			return "";
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
