/*
 * Returns the text from EcoUtil.getProgress for an online player's balance and the multiplied,
 * discounted cost of their current rankup.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class ProgressReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	ProgressReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		// Stays 0 when there is no rankup. The balance is still read and passed along with a zero
		// cost.
		double cost = 0;
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		return EcoUtil.getProgress(
				EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(player), cost);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
