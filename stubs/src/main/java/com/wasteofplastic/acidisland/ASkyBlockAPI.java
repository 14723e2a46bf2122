// Stand-in for AcidIsland's ASkyBlockAPI: the islands by owner with their team, home and level, the warps and the spawn.
package com.wasteofplastic.acidisland;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class ASkyBlockAPI {
	static ASkyBlockAPI instance = new ASkyBlockAPI();
	private final Map<UUID, Island> islands = new HashMap<UUID, Island>();
	private final Map<String, UUID> warps = new HashMap<String, UUID>();
	private Location spawnLocation = null;
	private int spawnRange = 0;

	private static class Island {
		private final Location center;
		private final int range;
		private final List<UUID> team = new ArrayList<UUID>();
		private Location home;
		private int level = 0;

		Island(Location center, int range) {
			this.center = center;
			this.range = range;
			this.home = center;
		}
	}

	public static ASkyBlockAPI getInstance() {
		return instance;
	}

	public void newIsland(UUID owner, Location center, int range, int level) {
		Island island = new Island(center, range);
		island.level = level;
		island.team.add(owner);
		islands.put(owner, island);
	}

	public void joinTeam(UUID owner, UUID player) {
		islands.get(owner).team.add(player);
	}

	public void setHome(UUID owner, Location home) {
		islands.get(owner).home = home;
	}

	public void addWarp(Location sign, UUID owner) {
		warps.put(key(sign), owner);
	}

	public void setSpawn(Location spawnLocation, int spawnRange) {
		this.spawnLocation = spawnLocation;
		this.spawnRange = spawnRange;
	}

	private static String key(Location location) {
		return location.getWorld().getName() + ";" + location.getBlockX() + ";" + location.getBlockY() + ";"
				+ location.getBlockZ();
	}

	/**
	 * @return The island the player owns or is in the team of
	 */
	private Island getIsland(UUID player) {
		for (Island island : islands.values())
			if (island.team.contains(player))
				return island;
		return null;
	}

	public boolean hasIsland(UUID player) {
		return islands.containsKey(player);
	}

	public boolean inTeam(UUID player) {
		Island island = getIsland(player);
		return island != null && island.team.size() > 1;
	}

	public Location getHomeLocation(UUID player) {
		Island island = getIsland(player);
		return island == null ? null : island.home;
	}

	public Location getIslandLocation(UUID player) {
		Island island = getIsland(player);
		return island == null ? null : island.center;
	}

	public int getIslandLevel(UUID player) {
		Island island = getIsland(player);
		return island == null ? 0 : island.level;
	}

	public UUID getOwner(Location location) {
		for (Map.Entry<UUID, Island> island : islands.entrySet()) {
			Location center = island.getValue().center;
			if (location.getWorld() == center.getWorld()
					&& Math.abs(location.getBlockX() - center.getBlockX()) <= island.getValue().range
					&& Math.abs(location.getBlockZ() - center.getBlockZ()) <= island.getValue().range)
				return island.getKey();
		}
		return null;
	}

	public String getWarpOwner(Location location) {
		UUID owner = warps.get(key(location));
		return owner == null ? "" : Bukkit.getOfflinePlayer(owner).getName();
	}

	public Location getSpawnLocation() {
		return spawnLocation;
	}

	public int getSpawnRange() {
		return spawnRange;
	}
}
