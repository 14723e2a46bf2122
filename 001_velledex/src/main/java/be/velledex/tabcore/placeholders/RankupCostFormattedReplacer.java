/*
 * Formats with EcoUtil.fixMoney the player's current rankup cost after the multiplier and then the
 * discount.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class RankupCostFormattedReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	RankupCostFormattedReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// Without a rankup the cost stays 0, so a formatted zero is returned, unlike
		// RankupCostTextReplacer, which returns an empty string.
		double cost = 0;
		if (rankup != null) {
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		return EcoUtil.fixMoney(cost);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
