/*
 * Resolves a plotme_currentplot_* placeholder for one player into text, by finding the PlotMe plot
 * map of the player's world and the plot under the player's location, then reading one property of
 * that plot. Each call fetches the PlotMe plugin through PluginRegistry under the name "PlotMe"
 * and casts it to the PlotMe core plugin class. When no plot lies at the location, text
 * placeholders give "", counts give "0" and flags give "false".
 */
package be.velledex.tabcore.hook;

import com.worldcretornica.plotme_core.Plot;
import com.worldcretornica.plotme_core.PlotMapInfo;
import com.worldcretornica.plotme_core.PlotMeCoreManager;
import com.worldcretornica.plotme_core.bukkit.PlotMe_CorePlugin;
import com.worldcretornica.plotme_core.bukkit.api.BukkitLocation;
import com.worldcretornica.plotme_core.bukkit.api.BukkitWorld;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class PlotMePlaceholders {

	/**
	 * Resolve a placeholder
	 *
	 * @param placeholder
	 *            Placeholder
	 * @param player
	 *            Player
	 * @return Result
	 */
	public static String resolvePlaceholder(String placeholder, Player player) {
		PlotMeCoreManager plotMeManager = ((PlotMe_CorePlugin) PluginRegistry
				.getPlugin("PlotMe")).getAPI().getPlotMeCoreManager();
		HashMap<String, PlotMapInfo> maps = plotMeManager.getPlotMaps();
		PlotMapInfo info = null;
		// World names are matched case-insensitively, so a world named "Plots" finds a map stored
		// under "plots"; if several keys match, the last one visited in HashMap order wins.
		for (String id : maps.keySet()) {
			if (id.equalsIgnoreCase(player.getWorld().getName())) {
				info = maps.get(id);
			}
		}
		if (placeholder.equalsIgnoreCase("plotme_currentplot_id")) {
			// The id string itself is returned, but only after the map confirms a plot exists at
			// that id.
			String id = plotMeManager.getPlotId(new BukkitLocation(player
					.getLocation()));
			if (info.getPlot(id) == null) {
				return "";
			}
			return id;
		} else if (placeholder.equalsIgnoreCase("plotme_currentplot_owner")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			if (id == null) {
				return "";
			}
			return id.getOwner();
		} else if (placeholder
				.equalsIgnoreCase("plotme_currentplot_finisheddate")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			if (id == null) {
				return "";
			}
			return id.getFinishedDate();
		} else if (placeholder
				.equalsIgnoreCase("plotme_currentplot_allowedcount")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			// Counts fall back to "0" rather than "" so the placeholder always renders as a
			// number.
			if (id == null) {
				return "0";
			}
			// Appending "" turns the primitive result into its decimal text, for example 3 becomes
			// "3".
			return id.allowedcount() + "";
		} else if (placeholder
				.equalsIgnoreCase("plotme_currentplot_deniedcount")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			if (id == null) {
				return "0";
			}
			return id.deniedcount() + "";
		} else if (placeholder
				.equalsIgnoreCase("plotme_currentplot_currentbid")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			if (id == null) {
				return "";
			}
			return id.getCurrentBid() + "";
		} else if (placeholder
				.equalsIgnoreCase("plotme_currentplot_customprice")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			if (id == null) {
				return "";
			}
			return id.getCustomPrice() + "";
		} else if (placeholder
				.equalsIgnoreCase("plotme_currentplot_expireddate")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			if (id == null) {
				return "";
			}
			return id.getExpiredDate() + "";
		} else if (placeholder
				.equalsIgnoreCase("plotme_currentplot_isallowed")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			if (id == null) {
				return "false";
			}
			// The player's UUID is passed to isAllowed, and the boolean renders as "true" or
			// "false".
			return id.isAllowed(player.getUniqueId()) + "";
		} else if (placeholder.equalsIgnoreCase("plotme_currentplot_isforsale")) {
			Plot id = info.getPlot(plotMeManager.getPlotId(new BukkitLocation(
					player.getLocation())));
			if (id == null) {
				return "false";
			}
			return id.isForSale() + "";
		} else if (placeholder
				.equalsIgnoreCase("plotme_currentplot_playersinplot")) {
			String id = plotMeManager.getPlotId(new BukkitLocation(player
					.getLocation()));
			if (info.getPlot(id) == null) {
				return "0";
			}
			// The count comes from the manager by world and plot id string, not from the Plot
			// object, so the lookup only checks that a plot exists.
			return plotMeManager.getPlayersInPlot(
					new BukkitWorld(player.getWorld()), id) + "";
		}
		// Any placeholder name not listed above resolves to an empty string.
		return "";
	}
}
