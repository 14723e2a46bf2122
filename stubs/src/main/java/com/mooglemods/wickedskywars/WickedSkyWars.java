// Stand-in for the WickedSkyWars plug-in's main class: the stored statistics of its players by name.
package com.mooglemods.wickedskywars;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class WickedSkyWars extends JavaPlugin {
	private static WickedSkyWars instance;
	private final Map<String, int[]> stats = new HashMap<String, int[]>();

	public WickedSkyWars() {
		instance = this;
	}

	public static WickedSkyWars get() {
		return instance;
	}

	/** Stores a player's games played, games won, kills, deaths and score. */
	public void saveStats(String name, int... stats) {
		this.stats.put(name, stats);
	}

	public int[] loadStats(String name) {
		return stats.containsKey(name) ? stats.get(name) : new int[5];
	}
}
