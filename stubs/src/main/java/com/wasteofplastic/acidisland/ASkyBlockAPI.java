// Stand-in for AcidIsland's ASkyBlockAPI: the islands by owner with their team, home and level, the warps and the spawn.
package com.wasteofplastic.acidisland;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;

/**
 * Inherits the whole island store of the ASkyBlock stub, whereas AcidIsland ships its own separate
 * API class.
 */
public class ASkyBlockAPI extends com.wasteofplastic.askyblock.ASkyBlockAPI {
	static ASkyBlockAPI instance = new ASkyBlockAPI();
	private final Map<String, UUID> warps = new HashMap<String, UUID>();
	private Location spawnLocation = null;
	private int spawnRange = 0;

	public static ASkyBlockAPI getInstance() {
		return instance;
	}

	public void setSpawn(Location spawnLocation, int spawnRange) {
		this.spawnLocation = spawnLocation;
		this.spawnRange = spawnRange;
	}

	private static String key(Location location) {
		return location.getWorld().getName() + ";" + location.getBlockX() + ";" + location.getBlockY() + ";"
				+ location.getBlockZ();
	}

	public boolean hasIsland(UUID player) {
		return player.equals(getTeamLeader(player));
	}

	public boolean inTeam(UUID player) {
		return getTeamMembers(player).size() > 1;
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
