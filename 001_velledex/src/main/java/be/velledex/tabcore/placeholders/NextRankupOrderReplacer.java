/*
 * Returns the order number of the rankup that follows the player's current one.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class NextRankupOrderReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupOrderReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
			// 0 is returned both when the player has no rankup and when nothing follows it, so a 0
			// does not say which case applied.
			if (nextRankup == null)
				return 0;
			return nextRankup.getOrder();
		}
		return 0;
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
