/*
 * Returns as a Double the player's current rankup cost after the multiplier and then the discount
 * are applied. The balance is never read.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class ProgressRawReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	ProgressRawReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Double getValue(String placeholder, Player player) {
		// Stays 0.0 when the player has no rankup.
		double cost = 0;
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		return cost;
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
