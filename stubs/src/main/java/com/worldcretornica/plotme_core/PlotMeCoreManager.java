// Stand-in for PlotMe's PlotMeCoreManager: the plot maps of the worlds and the plot ids of locations.
package com.worldcretornica.plotme_core;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import com.worldcretornica.plotme_core.bukkit.api.BukkitLocation;
import com.worldcretornica.plotme_core.bukkit.api.BukkitWorld;

public class PlotMeCoreManager {
	private final HashMap<String, PlotMapInfo> plotMaps = new HashMap<String, PlotMapInfo>();

	public HashMap<String, PlotMapInfo> getPlotMaps() {
		return plotMaps;
	}

	/**
	 * @return Id "x;z" of the plot at the location, "" in a world without plots
	 */
	public String getPlotId(BukkitLocation location) {
		Location l = location.getLocation();
		PlotMapInfo info = plotMaps.get(l.getWorld().getName());
		if (info == null)
			return "";
		return Math.floorDiv(l.getBlockX(), info.getPlotSize()) + ";" + Math.floorDiv(l.getBlockZ(), info.getPlotSize());
	}

	public int getPlayersInPlot(BukkitWorld world, String id) {
		int count = 0;
		for (Player player : world.getWorld().getPlayers())
			if (getPlotId(new BukkitLocation(player.getLocation())).equals(id))
				count++;
		return count;
	}
}
