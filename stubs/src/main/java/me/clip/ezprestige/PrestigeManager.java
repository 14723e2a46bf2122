// Stand-in for EZPrestige's PrestigeManager: the prestiges in order and the one each player reached.
package me.clip.ezprestige;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class PrestigeManager {
	private static final List<Prestige> prestiges = new ArrayList<>();
	private static final Map<UUID, Integer> reached = new HashMap<>();

	public static void addPrestige(Prestige prestige) {
		prestiges.add(prestige);
	}

	/** The player reached the prestige of that number (1 = the first). */
	public static void setPrestige(Player player, int number) {
		reached.put(player.getUniqueId(), number);
	}

	private static Prestige get(int number) {
		return number >= 1 && number <= prestiges.size() ? prestiges.get(number - 1) : null;
	}

	public static Prestige getCurrentPrestige(Player player) {
		return get(reached.getOrDefault(player.getUniqueId(), 0));
	}

	public static Prestige getNextPrestige(Player player) {
		return get(reached.getOrDefault(player.getUniqueId(), 0) + 1);
	}

	static void clear() {
		prestiges.clear();
		reached.clear();
	}
}
