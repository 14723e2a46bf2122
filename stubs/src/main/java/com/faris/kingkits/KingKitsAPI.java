// Stand-in for KingKits' API: the players' scores, kill streaks and chosen kits.
package com.faris.kingkits;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class KingKitsAPI {
	private static final Map<UUID, Integer> scores = new HashMap<UUID, Integer>();
	private static final Map<UUID, Long> killstreaks = new HashMap<UUID, Long>();
	private static final Map<UUID, String> kits = new HashMap<UUID, String>();

	public static void setKit(Player player, String kit) {
		kits.put(player.getUniqueId(), kit);
	}

	/** The player kills another: points to the score, one more on the kill streak. */
	public static void addKill(Player player, int points) {
		scores.put(player.getUniqueId(), getScore(player.getUniqueId()) + points);
		killstreaks.put(player.getUniqueId(), getKillstreak(player) + 1);
	}

	public static int getScore(UUID player) {
		return scores.containsKey(player) ? scores.get(player) : 0;
	}

	public static long getKillstreak(Player player) {
		return killstreaks.containsKey(player.getUniqueId()) ? killstreaks.get(player.getUniqueId()) : 0;
	}

	public static String getKit(Player player) {
		return kits.get(player.getUniqueId());
	}
}
