/*
 * Formats, with EcoUtil.fixMoney, the EcoUtil.getDifference of an online player's balance and the
 * adjusted cost of the rankup after their current one.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class NextRankupDifferenceFormattedReplacer extends
		OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupDifferenceFormattedReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// No current rankup gives an empty string, and the balance is never read.
		if (rankup != null) {
			Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
			// When the current rankup has no successor, the cost stays 0 and the balance is
			// compared with zero.
			double cost = 0;
			if (nextRankup != null) {
				// The multiplier is applied first, and the discount is applied to the multiplied
				// amount.
				cost = CostHandler.getDiscount(player, CostHandler
						.getMultiplier(player, nextRankup.getCost()));
			}
			return EcoUtil.fixMoney(EcoUtil.getDifference(
					EzRanksLite2Placeholder.getEzRanks(this.placeholder).getEconomy().getBalance(player), cost));
		}
		return "";
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
