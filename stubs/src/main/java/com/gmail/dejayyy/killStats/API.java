// Stand-in for killStats' API: kills, deaths, kill death ratio and streak of each player, and their ranks.
package com.gmail.dejayyy.killStats;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class API {
	private final Map<String, int[]> stats = new HashMap<String, int[]>();
	private static final int KILLS = 0, DEATHS = 1, STREAK = 2;

	private int[] stats(String name) {
		if (!stats.containsKey(name))
			stats.put(name, new int[3]);
		return stats.get(name);
	}

	/** The killer kills the victim: the killer's kills and streak go up, the victim dies and loses his streak. */
	public void kill(Player killer, Player victim) {
		stats(killer.getName())[KILLS]++;
		stats(killer.getName())[STREAK]++;
		stats(victim.getName())[DEATHS]++;
		stats(victim.getName())[STREAK] = 0;
	}

	public int getKills(Player player) {
		return stats(player.getName())[KILLS];
	}

	public int getDeaths(Player player) {
		return stats(player.getName())[DEATHS];
	}

	public int getStreak(Player player) {
		return stats(player.getName())[STREAK];
	}

	public double getRatio(Player player) {
		return ratio(stats(player.getName()));
	}

	private static double ratio(int[] stats) {
		return stats[DEATHS] == 0 ? stats[KILLS] : (double) stats[KILLS] / stats[DEATHS];
	}

	public int getKillsRank(Player player) {
		return rank(player, KILLS);
	}

	public int getDeathsRank(Player player) {
		return rank(player, DEATHS);
	}

	public int getStreakRank(Player player) {
		return rank(player, STREAK);
	}

	public int getRatioRank(Player player) {
		int rank = 1;
		for (int[] other : stats.values())
			if (ratio(other) > getRatio(player))
				rank++;
		return rank;
	}

	/** 1 + the number of players with more of that statistic. */
	private int rank(Player player, int stat) {
		int rank = 1;
		for (int[] other : stats.values())
			if (other[stat] > stats(player.getName())[stat])
				rank++;
		return rank;
	}
}
