// Stand-in for a MineResetLite mine (com.koletar.jj.mineresetlite.Mine): a box of a world, its composition and resets.
package com.koletar.jj.mineresetlite;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Mine {
	private final String name;
	private final World world;
	private final int minX, minY, minZ, maxX, maxY, maxZ;
	private final Map<Material, Double> composition = new HashMap<>();
	private boolean fillMode;
	private boolean silent;
	private int resetDelay;
	private int timeUntilReset;

	public Mine(int minX, int minY, int minZ, int maxX, int maxY, int maxZ, String name, World world) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		this.name = name;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public boolean getFillMode() {
		return fillMode;
	}

	public boolean isSilent() {
		return silent;
	}

	public int getResetDelay() {
		return resetDelay;
	}

	/** Minutes between resets; the next reset is that far away. */
	public void setResetDelay(int minutes) {
		resetDelay = minutes;
		timeUntilReset = minutes;
	}

	public int getTimeUntilReset() {
		return timeUntilReset;
	}

	public Map<Material, Double> getComposition() {
		return composition;
	}

	/** The sum of the composition's shares (1.0 = full). */
	public double getCompositionTotal() {
		double total = 0;
		for (double share : composition.values()) {
			total += share;
		}
		return total;
	}

	public boolean isInside(Player player) {
		Location l = player.getLocation();
		return l.getWorld() == world && l.getBlockX() >= minX && l.getBlockX() <= maxX && l.getBlockY() >= minY
				&& l.getBlockY() <= maxY && l.getBlockZ() >= minZ && l.getBlockZ() <= maxZ;
	}
}
