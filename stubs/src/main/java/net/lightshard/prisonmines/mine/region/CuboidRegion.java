// Stand-in for PrisonMines' cuboid region (net.lightshard.prisonmines.mine.region.CuboidRegion): a box of a world.
package net.lightshard.prisonmines.mine.region;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class CuboidRegion {
	private final World world;
	private final int xMin, yMin, zMin, xMax, yMax, zMax;

	public CuboidRegion(World world, int x1, int y1, int z1, int x2, int y2, int z2) {
		this.world = world;
		xMin = Math.min(x1, x2);
		yMin = Math.min(y1, y2);
		zMin = Math.min(z1, z2);
		xMax = Math.max(x1, x2);
		yMax = Math.max(y1, y2);
		zMax = Math.max(z1, z2);
	}

	public Class<? extends CuboidRegion> getType() {
		return getClass();
	}

	public World getWorld() {
		return world;
	}

	public int getXMin() {
		return xMin;
	}

	public int getYMin() {
		return yMin;
	}

	public int getZMin() {
		return zMin;
	}

	public int getXMax() {
		return xMax;
	}

	public int getYMax() {
		return yMax;
	}

	public int getZMax() {
		return zMax;
	}

	public int getVolume() {
		return (xMax - xMin + 1) * (yMax - yMin + 1) * (zMax - zMin + 1);
	}

	public boolean isInside(Player player) {
		Location l = player.getLocation();
		return l.getWorld() == world && l.getBlockX() >= xMin && l.getBlockX() <= xMax && l.getBlockY() >= yMin
				&& l.getBlockY() <= yMax && l.getBlockZ() >= zMin && l.getBlockZ() <= zMax;
	}
}
