/*
 * Builds a progress bar string for an online player from their balance and the multiplied,
 * discounted cost of their current rankup.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class ProgressBarReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	ProgressBarReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		// Stays 0 when the player has no rankup, and that zero is passed on unchanged.
		double cost = 0;
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		// The balance and the cost go to getProgressInt, and its result is the only input to
		// getProgressBar.
		return EcoUtil.getProgressBar(EcoUtil.getProgressInt(
				EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(player), cost));
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
