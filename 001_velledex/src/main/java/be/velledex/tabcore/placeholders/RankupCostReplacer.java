/*
 * Returns the multiplied, discounted cost of the player's current rankup as a Long.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class RankupCostReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	RankupCostReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Long getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		double cost = 0;
		if (rankup != null) {
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		// The cast truncates toward zero, so a cost of 999.75 gives 999, and no rankup gives 0.
		return (long) cost;
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
