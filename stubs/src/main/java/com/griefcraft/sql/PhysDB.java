// Stand-in for LWC's protection database: the owner of each protected block.
package com.griefcraft.sql;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;

public class PhysDB {
	private final Map<Location, String> protections = new HashMap<Location, String>();

	public void registerProtection(Location block, String owner) {
		protections.put(block, owner);
	}

	public int getProtectionCount(String owner) {
		int count = 0;
		for (String name : protections.values())
			if (name.equalsIgnoreCase(owner))
				count++;
		return count;
	}
}
