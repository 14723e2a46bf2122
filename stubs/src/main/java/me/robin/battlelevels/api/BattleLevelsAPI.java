// Stand-in for the BattleLevels plug-in's API: a player's level, score and statistics, and the top lists.
package me.robin.battlelevels.api;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.robin.battlelevels.BattleLevels;

public class BattleLevelsAPI {
	private static final int SCORE = 0, KILLS = 1, DEATHS = 2, KILLSTREAK = 3;

	private static BattleLevels plugin() {
		return BattleLevels.getInstance();
	}

	public static Double getScore(UUID player) {
		return plugin().getStat(player, SCORE);
	}

	public static Integer getLevel(UUID player) {
		return plugin().getLevel(getScore(player));
	}

	public static Integer getKills(UUID player) {
		return (int) plugin().getStat(player, KILLS);
	}

	public static Integer getDeaths(UUID player) {
		return (int) plugin().getStat(player, DEATHS);
	}

	public static Integer getKillstreak(UUID player) {
		return (int) plugin().getStat(player, KILLSTREAK);
	}

	public static Double getNeededForNext(UUID player) {
		return plugin().getLevelScore(getLevel(player) + 1);
	}

	public static Double getNeededForNextRemaining(UUID player) {
		return Math.max(0, getNeededForNext(player) - getScore(player));
	}

	public static Double getDifferenceBetweenCurrentLevelAndNext(UUID player) {
		return getNeededForNext(player) - plugin().getLevelScore(getLevel(player));
	}

	/** Percentage of the way from the current level's score to the next one's. */
	public static Integer getProgress(UUID player) {
		double difference = getDifferenceBetweenCurrentLevelAndNext(player);
		if (difference <= 0)
			return 100;
		return (int) ((getScore(player) - plugin().getLevelScore(getLevel(player))) * 100 / difference);
	}

	/** Ten bars, one for each tenth of the progress. */
	public static String getBar(UUID player) {
		int done = getProgress(player) / 10;
		StringBuilder bar = new StringBuilder();
		for (int i = 0; i < 10; i++)
			bar.append(i < done ? "\u00a7a|" : "\u00a77|");
		return bar.toString();
	}

	public static List<Map.Entry<String, Integer>> getTopKills() {
		return top(KILLS);
	}

	public static List<Map.Entry<String, Integer>> getTopDeaths() {
		return top(DEATHS);
	}

	public static List<Map.Entry<String, Integer>> getTopKillstreaks() {
		return top(KILLSTREAK);
	}

	public static List<Map.Entry<String, Integer>> getTopLevels() {
		List<Map.Entry<String, Integer>> top = new ArrayList<Map.Entry<String, Integer>>();
		for (UUID player : plugin().getStats().keySet())
			top.add(new AbstractMap.SimpleEntry<String, Integer>(player.toString(), getLevel(player)));
		return sorted(top);
	}

	/** Players by uuid with that statistic, highest first. */
	private static List<Map.Entry<String, Integer>> top(int stat) {
		List<Map.Entry<String, Integer>> top = new ArrayList<Map.Entry<String, Integer>>();
		for (UUID player : plugin().getStats().keySet())
			top.add(new AbstractMap.SimpleEntry<String, Integer>(player.toString(), (int) plugin().getStat(player, stat)));
		return sorted(top);
	}

	private static List<Map.Entry<String, Integer>> sorted(List<Map.Entry<String, Integer>> top) {
		Collections.sort(top, Collections.reverseOrder(Comparator.comparing(Map.Entry::getValue)));
		return top;
	}
}
