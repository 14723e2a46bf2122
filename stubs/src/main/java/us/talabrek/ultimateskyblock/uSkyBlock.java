// Stand-in for the uSkyBlock plug-in's main class: the islands, the challenges and the players' completions.
package us.talabrek.ultimateskyblock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

import us.talabrek.ultimateskyblock.island.IslandInfo;
import us.talabrek.ultimateskyblock.player.PlayerInfo;

public class uSkyBlock extends JavaPlugin {
	private static uSkyBlock instance;
	private final List<IslandInfo> islands = new ArrayList<IslandInfo>();
	private final List<String> challenges = new ArrayList<String>();
	private final Map<UUID, Map<String, Integer>> completions = new HashMap<UUID, Map<String, Integer>>();

	public uSkyBlock() {
		instance = this;
	}

	public static uSkyBlock getInstance() {
		return instance;
	}

	public IslandInfo createIsland(UUID leader, Location location, double level) {
		IslandInfo island = new IslandInfo(leader, location, level);
		islands.add(island);
		return island;
	}

	public void addChallenge(String name) {
		challenges.add(name.toLowerCase());
	}

	public void completeChallenge(UUID player, String name) {
		if (!completions.containsKey(player))
			completions.put(player, new HashMap<String, Integer>());
		Map<String, Integer> done = completions.get(player);
		done.put(name.toLowerCase(), done.containsKey(name.toLowerCase()) ? done.get(name.toLowerCase()) + 1 : 1);
	}

	public boolean challengeExists(String name) {
		return challenges.contains(name.toLowerCase());
	}

	/**
	 * @return How many times the player completed the challenge
	 */
	public int getCompletions(UUID player, String name) {
		Map<String, Integer> done = completions.get(player);
		return done == null || !done.containsKey(name.toLowerCase()) ? 0 : done.get(name.toLowerCase());
	}

	/**
	 * @return The island the player leads or is in the party of
	 */
	public IslandInfo getIslandInfo(PlayerInfo playerInfo) {
		for (IslandInfo island : islands)
			if (island.getMembers().contains(playerInfo.getUniqueId()))
				return island;
		return null;
	}
}
