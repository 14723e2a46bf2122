// Stand-in for ASkyBlock's ASkyBlockAPI: the islands by team leader with their team, home and level.
package com.wasteofplastic.askyblock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;

public class ASkyBlockAPI {
	static ASkyBlockAPI instance = new ASkyBlockAPI();
	private final Map<UUID, Island> islands = new HashMap<UUID, Island>();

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

	public void newIsland(UUID leader, Location center, int range, int level) {
		Island island = new Island(center, range);
		island.level = level;
		island.team.add(leader);
		islands.put(leader, island);
	}

	public void joinTeam(UUID leader, UUID player) {
		islands.get(leader).team.add(player);
	}

	public void setHome(UUID leader, Location home) {
		islands.get(leader).home = home;
	}

	public UUID getTeamLeader(UUID player) {
		for (Map.Entry<UUID, Island> island : islands.entrySet())
			if (island.getValue().team.contains(player))
				return island.getKey();
		return null;
	}

	public List<UUID> getTeamMembers(UUID player) {
		UUID leader = getTeamLeader(player);
		return leader == null ? new ArrayList<UUID>() : islands.get(leader).team;
	}

	public Location getHomeLocation(UUID player) {
		UUID leader = getTeamLeader(player);
		return leader == null ? null : islands.get(leader).home;
	}

	public Location getIslandLocation(UUID player) {
		UUID leader = getTeamLeader(player);
		return leader == null ? null : islands.get(leader).center;
	}

	public int getIslandLevel(UUID player) {
		UUID leader = getTeamLeader(player);
		return leader == null ? 0 : islands.get(leader).level;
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
}
