// Stand-in for PlotMe's PlotMapInfo: the plot size and the claimed plots of a world by id.
package com.worldcretornica.plotme_core;

import java.util.HashMap;
import java.util.Map;

public class PlotMapInfo {
	private final int plotSize;
	private final Map<String, Plot> plots = new HashMap<String, Plot>();

	public PlotMapInfo(int plotSize) {
		this.plotSize = plotSize;
	}

	public int getPlotSize() {
		return plotSize;
	}

	public void addPlot(String id, Plot plot) {
		plots.put(id, plot);
	}

	public Plot getPlot(String id) {
		return plots.get(id);
	}
}
