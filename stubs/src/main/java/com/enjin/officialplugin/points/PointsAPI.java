// Stand-in for Enjin's points API: the points of each player; an unknown player is an error, as from the website.
package com.enjin.officialplugin.points;

import java.util.HashMap;
import java.util.Map;

public class PointsAPI {
	private static final Map<String, Integer> points = new HashMap<String, Integer>();

	public static void addPointsToPlayer(String player, int amount) {
		points.put(player.toLowerCase(), getPointsOrZero(player) + amount);
	}

	private static int getPointsOrZero(String player) {
		return points.containsKey(player.toLowerCase()) ? points.get(player.toLowerCase()) : 0;
	}

	public static int getPointsForPlayer(String player) throws Exception {
		if (!points.containsKey(player.toLowerCase()))
			throw new Exception("Player not found");
		return points.get(player.toLowerCase());
	}
}
