// Stand-in for the MassiveCore API: PS, a position (world, block, chunk) that Factions 2.x keys its land by.
package com.massivecraft.massivecore.ps;

import org.bukkit.Location;

public final class PS {
	private final Location location;

	private PS(Location location) {
		this.location = location;
	}

	public static PS valueOf(Location location) {
		return new PS(location);
	}

	public PS getLocation() {
		return this;
	}

	public Location asBukkitLocation() {
		return location;
	}

	public String getChunkKey() {
		return location.getWorld().getName() + ":" + (location.getBlockX() >> 4) + ":" + (location.getBlockZ() >> 4);
	}
}
