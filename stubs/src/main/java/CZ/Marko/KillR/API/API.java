// Stand-in for KillRewards' API: the players' points, and the level they reach.
package CZ.Marko.KillR.API;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

import CZ.Marko.KillR.KillRewards;

public class API {
	private static final Map<UUID, Integer> points = new HashMap<UUID, Integer>();

	public static void addPoints(Player player, int amount) {
		points.put(player.getUniqueId(), getPoints(player) + amount);
	}

	public static int getPoints(Player player) {
		return points.containsKey(player.getUniqueId()) ? points.get(player.getUniqueId()) : 0;
	}

	public static int getLevel(Player player) {
		return getPoints(player) / KillRewards.pointsPerLevel + 1;
	}
}
