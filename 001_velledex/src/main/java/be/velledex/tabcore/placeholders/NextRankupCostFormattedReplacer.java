/*
 * Formats with EcoUtil.fixMoney the multiplied, discounted cost of the rankup that follows the
 * player's current one.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class NextRankupCostFormattedReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupCostFormattedReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// With no current rankup the result is an empty string, not a formatted zero.
		if (rankup != null) {
			Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
			// When a current rankup exists but nothing follows it, the cost stays 0 and fixMoney
			// formats zero.
			double cost = 0;
			if (nextRankup != null) {
				cost = CostHandler.getDiscount(player, CostHandler
						.getMultiplier(player, nextRankup.getCost()));
			}
			return EcoUtil.fixMoney(cost);
		}
		return "";
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
