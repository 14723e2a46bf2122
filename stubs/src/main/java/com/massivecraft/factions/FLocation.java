// Stand-in for the Factions 1.x API: a claimable chunk of land (world name and chunk x/z).
package com.massivecraft.factions;

import org.bukkit.Location;

public class FLocation {
	private final String world;
	private final int x;
	private final int z;

	public FLocation(Location location) {
		this.world = location.getWorld().getName();
		this.x = location.getBlockX() >> 4;
		this.z = location.getBlockZ() >> 4;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof FLocation)) {
			return false;
		}
		FLocation that = (FLocation) other;
		return world.equals(that.world) && x == that.x && z == that.z;
	}

	@Override
	public int hashCode() {
		return world.hashCode() * 31 * 31 + x * 31 + z;
	}
}
