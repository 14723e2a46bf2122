/*
 * Returns the multiplied, discounted cost of the player's current rankup, rounded to a whole
 * number, as an Integer.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.multipliers.CostHandler;
import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class ProgressRawRoundedReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	ProgressRawRoundedReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getValue(String placeholder, Player player) {
		double cost = 0;
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			cost = CostHandler
					.getDiscount(player, CostHandler.getMultiplier(player,rankup.getCost()));
		}
		// Math.round rounds halves up, so 2.5 gives 3 and 2.4 gives 2. Its long result is narrowed
		// to int, which wraps for values above 2147483647.
		return (int) Math.round(cost);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
