/*
 * Names the rank a player reaches after their current rankup. It looks up the rankup named by the
 * current one's getRankup and takes its rank, falling back to the last rank and then to the
 * permission group.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class NextRankReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	NextRankReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// A player with no current rankup gets an empty string before any next-rankup lookup is
		// made.
		if (rankup == null)
			return "";

		Rankup nextRankup = Rankup.getRankup(rankup.getRankup());
		if (nextRankup != null && nextRankup.getRank() != null) {
			return nextRankup.getRank();
		} else if (Rankup.isLastRank(player) && Rankup.getLastRank() != null
				&& Rankup.getLastRank().getRank() != null) {
			return Rankup.getLastRank().getRank();
		} else {
			// This branch goes through the plugin handle, so initialize must have run.
			if (EzRanksLite2Placeholder.getEzRanks(this.placeholder).getPerms().getPrimaryGroup(player) != null) {
				return EzRanksLite2Placeholder.getEzRanks(this.placeholder).getPerms().getPrimaryGroup(player);
			} else {
				return "unknown";
			}
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
