// Stand-in for IslandWorld's IslandWorldApi: the islands by owner, with their helpers (party) and points.
package pl.islandworld.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class IslandWorldApi {
	private static final Map<String, Island> islands = new HashMap<String, Island>();

	private static class Island {
		private final Location center;
		private final int radius;
		private final List<String> members = new ArrayList<String>();
		private long points = 0;

		Island(Location center, int radius) {
			this.center = center;
			this.radius = radius;
		}
	}

	public static void clear() {
		islands.clear();
	}

	public static void createIsland(String owner, Location center, int radius) {
		islands.put(owner, new Island(center, radius));
		islands.get(owner).members.add(owner);
	}

	public static void addHelper(String owner, String helper) {
		islands.get(owner).members.add(helper);
	}

	public static void setPoints(String owner, long points) {
		islands.get(owner).points = points;
	}

	/**
	 * @return The player's own island, or with a party also the island they help
	 */
	private static Island getIsland(String player, boolean withParty) {
		if (islands.containsKey(player))
			return islands.get(player);
		if (withParty)
			for (Island island : islands.values())
				if (island.members.contains(player))
					return island;
		return null;
	}

	public static boolean haveIsland(String player) {
		return islands.containsKey(player);
	}

	public static boolean isHelpingIsland(String player) {
		return !haveIsland(player) && getIsland(player, true) != null;
	}

	public static int[] getIslandCoords(String player, boolean withParty) {
		Island island = getIsland(player, withParty);
		if (island == null)
			return null;
		return new int[] { island.center.getBlockX(), island.center.getBlockY(), island.center.getBlockZ() };
	}

	public static String[] getMembers(String player, boolean withParty) {
		Island island = getIsland(player, withParty);
		return island == null ? new String[0] : island.members.toArray(new String[0]);
	}

	public static long getPoints(String player, boolean withParty, boolean recalculate) {
		Island island = getIsland(player, withParty);
		return island == null ? 0 : island.points;
	}

	public static boolean canBuildOnLocation(Player player, Location location, boolean withParty) {
		Island island = getIsland(player.getName(), withParty);
		return island != null && location.getWorld() == island.center.getWorld()
				&& Math.abs(location.getBlockX() - island.center.getBlockX()) <= island.radius
				&& Math.abs(location.getBlockZ() - island.center.getBlockZ()) <= island.radius;
	}
}
