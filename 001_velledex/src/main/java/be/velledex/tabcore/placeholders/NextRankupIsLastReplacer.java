/*
 * Reports whether the rank of the rankup after the player's current one is the last rank.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class NextRankupIsLastReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankupIsLastReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Boolean getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		if (rankup != null) {
			Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
			// A missing current rankup and a missing next rankup both give false.
			if (nextRankup == null) {
				return false;
			}
			// Unlike RankupIsLastReplacer, this checks the next rankup's rank name instead of the
			// player.
			return Rankup.isLastRank(nextRankup.getRank());
		} else {
			return false;
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
