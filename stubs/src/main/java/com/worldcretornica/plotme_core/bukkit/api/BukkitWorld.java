// Stand-in for PlotMe's BukkitWorld: wraps a Bukkit world.
package com.worldcretornica.plotme_core.bukkit.api;

import org.bukkit.World;

public class BukkitWorld {
	private final World world;

	public BukkitWorld(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
