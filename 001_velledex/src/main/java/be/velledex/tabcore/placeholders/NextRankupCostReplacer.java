/*
 * Returns as a Long the multiplied, discounted cost of the rankup found by the name that the
 * player's current rankup gives.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class NextRankupCostReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupCostReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Long getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
			double cost = 0;
			if (nextRankup != null) {
				cost = CostHandler.getDiscount(player, CostHandler
						.getMultiplier(player, nextRankup.getCost()));
			}
			// The cast drops the fraction toward zero, so a cost of 1499.99 gives 1499.
			return (long) cost;
		}
		// No current rankup gives 0, and so does a current rankup with nothing after it.
		return 0L;
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
