/*
 * Returns the rank name of the rankup after the player's current one, with none of the fallbacks
 * that NextRankReplacer uses.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class NextRankupRankReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupRankReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// A missing current rankup or next rankup gives an empty string, while a null rank on the
		// next rankup is returned as it is.
		if (rankup == null) {
			return "";
		}
		Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
		if (nextRankup == null) {
			return "";
		}
		return nextRankup.getRank();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
