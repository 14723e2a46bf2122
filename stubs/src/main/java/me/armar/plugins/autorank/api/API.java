// Stand-in for Autorank's API (what Autorank.getAPI() returns): play times, groups and the rank path.
package me.armar.plugins.autorank.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class API {
	private final Map<UUID, Integer> localPlayTime = new HashMap<>();
	private final Map<UUID, Integer> globalPlayTime = new HashMap<>();
	private final Map<UUID, String> groups = new HashMap<>();
	private final Map<String, String> path = new HashMap<>();

	/** Minutes played on this server; the global time (all servers) grows with it. */
	public void addPlayTime(UUID player, int minutes) {
		localPlayTime.put(player, getLocalPlayTime(player) + minutes);
		globalPlayTime.put(player, getGlobalPlayTime(player) + minutes);
	}

	public void setPrimaryGroup(Player player, String group) {
		groups.put(player.getUniqueId(), group);
	}

	/** The rank path: from group to next. */
	public void addRankup(String group, String next) {
		path.put(group, next);
	}

	public int getLocalPlayTime(UUID player) {
		return localPlayTime.getOrDefault(player, 0);
	}

	public int getGlobalPlayTime(UUID player) {
		return globalPlayTime.getOrDefault(player, 0);
	}

	public int getTimeOfPlayer(Player player) {
		return getLocalPlayTime(player.getUniqueId());
	}

	public String getPrimaryGroup(Player player) {
		return groups.get(player.getUniqueId());
	}

	public String getNextRankupGroup(Player player) {
		return path.get(getPrimaryGroup(player));
	}
}
