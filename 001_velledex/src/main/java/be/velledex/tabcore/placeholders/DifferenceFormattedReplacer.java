/*
 * Computes, for an online player, EcoUtil.getDifference of their balance and the adjusted cost of
 * their current rankup, then returns it as text from EcoUtil.fixMoney.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class DifferenceFormattedReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	DifferenceFormattedReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// Stays 0 when the player has no rankup, so the difference is then taken against a zero
		// cost.
		double cost = 0;
		if (rankup != null) {
			// The player's multiplier is applied to the base cost first, and the discount is
			// applied to the multiplied amount.
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		return EcoUtil.fixMoney(EcoUtil.getDifference(
				EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(player), cost));
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
