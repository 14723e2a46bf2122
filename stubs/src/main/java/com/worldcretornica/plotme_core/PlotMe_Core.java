// Stand-in for PlotMe's core API: gives its plot manager.
package com.worldcretornica.plotme_core;

public class PlotMe_Core {
	private final PlotMeCoreManager plotMeCoreManager = new PlotMeCoreManager();

	public PlotMeCoreManager getPlotMeCoreManager() {
		return plotMeCoreManager;
	}
}
