// Stand-in for PlotSquared's own Location: a block position in a world named by text.
package com.intellectualcrafters.plot.object;

public class Location {
	private final String world;
	private final int x;
	private final int z;

	public Location(String world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public String getWorld() {
		return world;
	}
}
