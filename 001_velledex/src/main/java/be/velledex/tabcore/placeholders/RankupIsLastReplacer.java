/*
 * Reports whether the player holds the last rank, using the player-based isLastRank check.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class RankupIsLastReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	RankupIsLastReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Boolean getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// A player with no rankup is reported as false without isLastRank being called.
		if (rankup == null) {
			return false;
		}
		return Rankup.isLastRank(player);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
