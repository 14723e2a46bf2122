/*
 * Returns as a Double the EcoUtil.getDifference of an online player's balance and the multiplied,
 * discounted cost of the rankup after their current one.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class NextRankupDifferenceReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupDifferenceReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Double getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
			// Stays 0 when nothing follows the current rankup, so the difference is taken against
			// zero.
			double cost = 0;
			if (nextRankup != null) {
				cost = CostHandler.getDiscount(player, CostHandler
						.getMultiplier(player, nextRankup.getCost()));
			}
			return EcoUtil.getDifference(
					EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(player), cost);
		}
		// No current rankup returns 0.0 without reading the balance, whereas the formatted variant
		// returns an empty string in that case.
		return 0.0;
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
