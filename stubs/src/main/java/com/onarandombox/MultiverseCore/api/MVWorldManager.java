// Stand-in for Multiverse-Core's world manager: the Multiverse settings of each world.
package com.onarandombox.MultiverseCore.api;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;

public class MVWorldManager {
	private final Map<String, MultiverseWorld> worlds = new HashMap<String, MultiverseWorld>();

	/**
	 * Never null here, unlike Multiverse, which gives null for a world it does not manage.
	 */
	public MultiverseWorld getMVWorld(World world) {
		if (!worlds.containsKey(world.getName()))
			worlds.put(world.getName(), new MultiverseWorld(world.getName()));
		return worlds.get(world.getName());
	}
}
