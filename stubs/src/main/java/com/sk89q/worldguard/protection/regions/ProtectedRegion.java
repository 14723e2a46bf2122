// Stand-in for WorldGuard's ProtectedRegion: a cuboid between two corners with its owners and members.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.domains.DefaultDomain;

public class ProtectedRegion {
	private final String id;
	private final Location min;
	private final Location max;
	private final DefaultDomain owners = new DefaultDomain();
	private final DefaultDomain members = new DefaultDomain();

	public ProtectedRegion(String id, Location min, Location max) {
		this.id = id;
		this.min = min;
		this.max = max;
	}

	public String getId() {
		return id;
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}

	/**
	 * Checks only this region's own owner names and does not walk up to parent regions, as
	 * WorldGuard does.
	 */
	public boolean isOwner(LocalPlayer player) {
		return owners.getPlayers().contains(player.getName());
	}

	public boolean contains(Location location) {
		return location.getBlockX() >= min.getBlockX() && location.getBlockX() <= max.getBlockX()
				&& location.getBlockY() >= min.getBlockY() && location.getBlockY() <= max.getBlockY()
				&& location.getBlockZ() >= min.getBlockZ() && location.getBlockZ() <= max.getBlockZ();
	}

	public int volume() {
		return (max.getBlockX() - min.getBlockX() + 1) * (max.getBlockY() - min.getBlockY() + 1)
				* (max.getBlockZ() - min.getBlockZ() + 1);
	}
}
