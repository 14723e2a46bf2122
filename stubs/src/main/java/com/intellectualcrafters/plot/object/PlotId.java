// Stand-in for PlotSquared's PlotId: a plot's place on the grid.
package com.intellectualcrafters.plot.object;

public class PlotId {
	public int x;
	public int y;

	public PlotId(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
