// Stand-in for GAListener's vote API: a player's vote total and last vote time.
package com.swifteh.GAL;

import org.bukkit.entity.Player;

public class VoteAPI {
	public static Integer getVoteTotal(Player player) {
		Integer total = GAL.p.voteTotals.get(player.getName());
		return total == null ? 0 : total;
	}

	public static Long getLastVoteTime(Player player) {
		Long time = GAL.p.lastVotes.get(player.getName());
		return time == null ? 0 : time;
	}
}
