// Stand-in for the WorldGuard plug-in's main class: a region manager per world.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.managers.RegionManager;

/**
 * Creates a world's region manager on first request, so it never returns null, unlike WorldGuard,
 * which gives null where regions are disabled.
 */
public class WorldGuardPlugin extends JavaPlugin {
	private final Map<String, RegionManager> regionManagers = new HashMap<String, RegionManager>();

	public RegionManager getRegionManager(World world) {
		if (!regionManagers.containsKey(world.getName()))
			regionManagers.put(world.getName(), new RegionManager());
		return regionManagers.get(world.getName());
	}

	public LocalPlayer wrapPlayer(Player player) {
		return new LocalPlayer(player.getName());
	}
}
