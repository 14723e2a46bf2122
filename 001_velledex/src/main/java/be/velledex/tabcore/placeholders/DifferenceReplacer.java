/*
 * Returns as a Double the EcoUtil.getDifference of an online player's balance and the multiplied,
 * discounted cost of their current rankup. It follows the same steps as the formatted variant but
 * leaves out fixMoney.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class DifferenceReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	DifferenceReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Double getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// With no rankup the cost stays 0, and the balance is compared with zero.
		double cost = 0;
		if (rankup != null) {
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		return EcoUtil.getDifference(EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(player),
				cost);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
