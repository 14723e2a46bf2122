// Stand-in for PlotSquared's Plot: a square on the plot grid of a world with its owners, trusted players, members and settings.
package com.intellectualcrafters.plot.object;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class Plot {
	private final String world;
	private final PlotId id;
	private final int size;
	private final Set<UUID> owners = new LinkedHashSet<UUID>();
	private final Set<UUID> trusted = new LinkedHashSet<UUID>();
	private final Set<UUID> members = new LinkedHashSet<UUID>();
	private final PlotSettings settings = new PlotSettings();

	public Plot(String world, PlotId id, int size, UUID owner) {
		this.world = world;
		this.id = id;
		this.size = size;
		owners.add(owner);
	}

	public boolean contains(org.bukkit.Location location) {
		return location.getWorld().getName().equals(world) && Math.floorDiv(location.getBlockX(), size) == id.x
				&& Math.floorDiv(location.getBlockZ(), size) == id.y;
	}

	public String getWorldName() {
		return world;
	}

	public PlotId getId() {
		return id;
	}

	public List<Location> getAllCorners() {
		List<Location> corners = new ArrayList<Location>();
		for (int dx = 0; dx <= 1; dx++)
			for (int dz = 0; dz <= 1; dz++)
				corners.add(new Location(world, (id.x + dx) * size - dx, (id.y + dz) * size - dz));
		return corners;
	}

	public Set<UUID> getOwners() {
		return owners;
	}

	public Set<UUID> getTrusted() {
		return trusted;
	}

	public Set<UUID> getMembers() {
		return members;
	}

	public PlotSettings getSettings() {
		return settings;
	}

	/**
	 * Any owner, trusted player or member counts here; PlotSquared also applies denied players and
	 * the everyone entry, and counts members only while an owner is online.
	 */
	public boolean isAdded(UUID player) {
		return owners.contains(player) || trusted.contains(player) || members.contains(player);
	}
}
