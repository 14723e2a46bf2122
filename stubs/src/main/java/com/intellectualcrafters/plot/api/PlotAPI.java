// Stand-in for PlotSquared's PlotAPI: looks up the plots held by the PlotSquared plug-in.
package com.intellectualcrafters.plot.api;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import com.intellectualcrafters.plot.PlotSquared;
import com.intellectualcrafters.plot.object.Plot;

public class PlotAPI {
	private final PlotSquared plotSquared;

	public PlotAPI(JavaPlugin plugin) {
		plotSquared = (PlotSquared) Bukkit.getPluginManager().getPlugin("PlotSquared");
	}

	public Plot getPlot(Player player) {
		for (Plot plot : plotSquared.getPlots())
			if (plot.contains(player.getLocation()))
				return plot;
		return null;
	}

	public boolean isInPlot(Player player) {
		return getPlot(player) != null;
	}

	public int getPlayerPlotCount(World world, Player player) {
		int count = 0;
		for (Plot plot : plotSquared.getPlots())
			if (plot.getWorldName().equals(world.getName()) && plot.getOwners().contains(player.getUniqueId()))
				count++;
		return count;
	}

	public boolean hasPlot(World world, Player player) {
		return getPlayerPlotCount(world, player) > 0;
	}

	/**
	 * The player is ignored in this stub; PlotSquared works the count out from the player's
	 * permissions.
	 */
	public int getAllowedPlots(Player player) {
		return plotSquared.getAllowedPlots();
	}
}
