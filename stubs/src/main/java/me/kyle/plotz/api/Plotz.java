// Stand-in for the Plotz plug-in (main class and its static API me.kyle.plotz.api.Plotz): the claimed plots.
package me.kyle.plotz.api;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

import me.kyle.plotz.obj.Plot;

public class Plotz extends JavaPlugin {
	private static final List<Plot> plots = new ArrayList<Plot>();

	public Plotz() {
		plots.clear();
	}

	public static void addPlot(Plot plot) {
		plots.add(plot);
	}

	public static List<Plot> getAllPlots(UUID owner, String world) {
		List<Plot> owned = new ArrayList<Plot>();
		for (Plot plot : plots)
			if (plot.getOwner().equals(owner) && plot.getWorld().equals(world))
				owned.add(plot);
		return owned;
	}

	public static Plot getPlotByLocation(Location location) {
		for (Plot plot : plots)
			if (plot.contains(location))
				return plot;
		return null;
	}
}
