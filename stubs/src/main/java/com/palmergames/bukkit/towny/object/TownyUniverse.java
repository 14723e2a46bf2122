// Stand-in for Towny's TownyUniverse: the residents by name and the town blocks claimed by towns.
package com.palmergames.bukkit.towny.object;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;

public class TownyUniverse {
	private static final Map<String, TownBlock> townBlocks = new HashMap<String, TownBlock>();
	private final Map<String, Resident> residents = new HashMap<String, Resident>();

	public TownyUniverse() {
		townBlocks.clear();
	}

	public void addResident(Resident resident) {
		residents.put(resident.getName().toLowerCase(), resident);
	}

	public Resident getResident(String name) throws NotRegisteredException {
		Resident resident = residents.get(name.toLowerCase());
		if (resident == null)
			throw new NotRegisteredException(name + " is not registered.");
		return resident;
	}

	/**
	 * Claim the 16x16 block at the location for the town
	 */
	public static void claim(Location location, Town town) {
		townBlocks.put(key(location), new TownBlock(town));
	}

	public static TownBlock getTownBlock(Location location) {
		return townBlocks.get(key(location));
	}

	private static String key(Location location) {
		return location.getWorld().getName() + ";" + (location.getBlockX() >> 4) + ";" + (location.getBlockZ() >> 4);
	}
}
