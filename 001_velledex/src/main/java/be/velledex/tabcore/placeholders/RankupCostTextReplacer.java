/*
 * Formats the current rankup's base cost with EcoUtil.fixMoney, without applying the multiplier or
 * the discount.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

import org.bukkit.entity.Player;

class RankupCostTextReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	RankupCostTextReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// No rankup returns an empty string rather than a formatted zero.
		if (rankup == null) {
			return "";
		}
		return EcoUtil.fixMoney(rankup.getCost());
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
