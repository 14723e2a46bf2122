// Stand-in for the PlotSquared plug-in's main class: the claimed plots and how many plots a player may claim.
package com.intellectualcrafters.plot;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

import com.intellectualcrafters.plot.object.Plot;

public class PlotSquared extends JavaPlugin {
	private final List<Plot> plots = new ArrayList<Plot>();
	private final int allowedPlots;

	public PlotSquared(int allowedPlots) {
		this.allowedPlots = allowedPlots;
	}

	public List<Plot> getPlots() {
		return plots;
	}

	public int getAllowedPlots() {
		return allowedPlots;
	}
}
