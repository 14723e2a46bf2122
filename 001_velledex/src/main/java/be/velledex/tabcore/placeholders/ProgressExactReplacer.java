/*
 * Returns the text from EcoUtil.getProgressExact for an online player's balance and the
 * multiplied, discounted cost of their current rankup.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class ProgressExactReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	ProgressExactReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		// Left at 0 when there is no rankup, so getProgressExact still receives a cost.
		double cost = 0;
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			// The multiplier is applied to the base cost first, then the discount to that result.
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		return EcoUtil.getProgressExact(
				EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(player), cost);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
