// Stand-in for Towny's Town: its name and spawn.
package com.palmergames.bukkit.towny.object;

import org.bukkit.Location;

public class Town {
	private final String name;
	private Location spawn = null;

	public Town(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getFormattedName() {
		return name.replace('_', ' ');
	}

	public void setSpawn(Location spawn) {
		this.spawn = spawn;
	}

	/**
	 * No spawn gives null here; Towny throws.
	 */
	public Location getSpawn() {
		return spawn;
	}
}
