// Stand-in for PlayerPoints' API (what PlayerPoints.getAPI() returns): the points of each player.
package org.black_ixx.playerpoints;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerPointsAPI {
	private final Map<UUID, Integer> points = new HashMap<>();

	public boolean give(UUID player, int amount) {
		points.put(player, look(player) + amount);
		return true;
	}

	public int look(UUID player) {
		return points.getOrDefault(player, 0);
	}
}
