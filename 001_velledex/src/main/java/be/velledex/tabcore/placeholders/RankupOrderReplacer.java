/*
 * Returns the order number of the player's current rankup, or 0 when there is none.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class RankupOrderReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	RankupOrderReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// A player with no rankup gets 0 without getOrder being called.
		if (rankup == null) {
			return 0;
		}
		return rankup.getOrder();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
