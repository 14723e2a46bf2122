/*
 * Returns the next rankup's own cost string as stored on it, with no multiplier, discount or
 * fixMoney applied.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class NextRankupCostTextReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupCostTextReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// A missing current rankup and a missing next rankup both give an empty string.
		if (rankup == null) {
			return "";
		}
		Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
		if (nextRankup == null) {
			return "";
		}
		return nextRankup.getCostString();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
