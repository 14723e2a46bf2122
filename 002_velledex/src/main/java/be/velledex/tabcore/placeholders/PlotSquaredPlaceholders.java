/*
 * Provides PlotSquared placeholders about the plot a player stands in and the plots the player
 * owns, tied by its condition to that plugin being present. The PlotAPI handle is kept in a static
 * field that initialize fills and that every private helper reads, so the placeholders resolve
 * only after initialize has run. Each replacer pairs an offline variant that returns an empty
 * string with an online variant that calls one helper. The helpers turn each lookup into text and
 * fall back to an empty string when the player is outside a plot or a value is missing.
 */
package be.velledex.tabcore.placeholders;

import com.intellectualcrafters.plot.api.PlotAPI;
import com.intellectualcrafters.plot.object.Plot;
import com.intellectualcrafters.plot.util.PlotHelper;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PlotSquaredPlaceholders extends Placeholder {
	/**
	 * Static, so all instances share one handle; it stays null until initialize or setPlotAPI
	 * supplies one.
	 */
	private static PlotAPI plotAPI = null;

	public PlotSquaredPlaceholders(Plugin plugin) {
		super(plugin, "plotsquared");
		addCondition(PlaceholderCondition.PLUGIN, "PlotSquared");
		setDescription("PlotSquared plugin (www.spigotmc.org/resources/plotsquared.1177/)");
		// An offline player has no current position, so only the online variant looks up a plot;
		// the same pattern repeats for every placeholder below.
		addPlaceholder("plotsquared_currentplot_alias", "PlotSquared current plot alias", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return getPlotAlias(player);
			}
		});
		addPlaceholder("plotsquared_currentplot_owner", "PlotSquared current plot owner", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return getPlotOwnerName(player);
			}
		});
		addPlaceholder("plotsquared_currentplot_helpers", "PlotSquared current plot amount of helpers",
				new PlaceholderReplacer() {

					@Override
					public String getResult(String inputString, OfflinePlayer player) {
						return "";
					}

					@Override
					public String getResult(String inputString, Player player) {
						return getHelperCount(player);
					}
				});
		addPlaceholder("plotsquared_currentplot_x", "PlotSquared current plot X value", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return getPlotX(player);
			}
		});
		addPlaceholder("plotsquared_currentplot_y", "PlotSquared current plot Y value", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return getPlotY(player);
			}
		});
		addPlaceholder("plotsquared_currentplot_world", "PlotSquared current plot world name", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return getPlotWorld(player);
			}
		});
		addPlaceholder("plotsquared_has_plot", "PlotSquared has a plot name", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return hasPlot(player);
			}
		});

		addPlaceholder("plotsquared_has_build_rights", "PlotSquared has build rights", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return hasBuildRights(player);
			}
		});

		addPlaceholder("plotsquared_plot_count", "PlotSquared plot count", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return getPlotCount(player);
			}
		});

		addPlaceholder("plotsquared_allowed_plot_count", "PlotSquared allowed plot count", new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return "";
			}

			@Override
			public String getResult(String inputString, Player player) {
				return getAllowedPlotCount(player);
			}
		});

		registerPlaceHolder(this);
	}

	/**
	 * Get plot X value
	 * 
	 * @param player
	 * @return
	 */
	private String getPlotX(Player player) {
		// The plot is looked up only when isInPlot is true; a null plot or a null id coordinate
		// also gives an empty string. getPlotY, getPlotWorld, getHelperCount and getPlotAlias
		// below follow the same steps for their own value.
		if (plotAPI.isInPlot(player)) {
			Plot plot = plotAPI.getPlot(player);
			if (plot == null) {
				return "";
			}
			if (plot.id.x != null) {
				return String.valueOf(plot.id.x);
			}
		}
		return "";
	}

	/**
	 * Get plot Y value
	 * 
	 * @param player
	 * @return
	 */
	private String getPlotY(Player player) {
		if (plotAPI.isInPlot(player)) {
			Plot plot = plotAPI.getPlot(player);
			if (plot == null) {
				return "";
			}
			if (plot.id.y != null) {
				return String.valueOf(plot.id.y);
			}
		}
		return "";
	}

	/**
	 * Get plot world
	 * 
	 * @param player
	 * @return
	 */
	private String getPlotWorld(Player player) {
		if (plotAPI.isInPlot(player)) {
			Plot plot = plotAPI.getPlot(player);
			if (plot == null) {
				return "";
			}
			// The world name is taken from the plot's home location, which is fetched once for the
			// null test and again to read the world.
			if (plotAPI.getHomeLocation(plot) != null) {
				return plotAPI.getHomeLocation(plot).getWorld().getName();
			}
		}
		return "";
	}

	/**
	 * Get helper count
	 * 
	 * @param player
	 * @return
	 */
	private String getHelperCount(Player player) {
		if (plotAPI.isInPlot(player)) {
			Plot plot = plotAPI.getPlot(player);
			if (plot == null) {
				return "";
			}
			// The helper list's size is returned, so a plot with three helpers gives 3.
			if (plot.helpers != null) {
				return String.valueOf(plot.helpers.size());
			}
		}
		return "";
	}

	/**
	 * Get plot alias
	 * 
	 * @param player
	 * @return
	 */
	private String getPlotAlias(Player player) {
		if (plotAPI.isInPlot(player)) {
			Plot plot = plotAPI.getPlot(player);
			if (plot == null) {
				return "";
			}
			if (plot.settings.getAlias() != null) {
				return plot.settings.getAlias();
			}
		}
		return "";
	}

	/**
	 * Get amount of plots the playerhas
	 * 
	 * @param player
	 * @return Amount of plots
	 */
	private String getPlotCount(Player player) {
		// This and the next two helpers test the API handle itself; the count covers only the
		// player's current world, since player.getWorld() is passed in.
		if (plotAPI != null) {
			return String.valueOf(plotAPI.getPlayerPlotCount(player.getWorld(), player));
		}
		return "";
	}

	/**
	 * Get amount of plots the player is allowed to have
	 * 
	 * @param player
	 * @return Amount of plots
	 */
	private String getAllowedPlotCount(Player player) {
		if (plotAPI != null) {
			return String.valueOf(plotAPI.getAllowedPlots(player));
		}
		return "";
	}

	/**
	 * Does the player has a plot?
	 * 
	 * @param player
	 * @return Has Plot
	 */
	private String hasPlot(Player player) {
		// The answers carry ampersand color codes, green for Yes and red for No, and are not
		// translated here.
		if (plotAPI != null) {
			if (plotAPI.hasPlot(player.getWorld(), player)) {
				return "&aYes";
			} else {
				return "&cNo";
			}
		}
		return "";
	}

	/**
	 * Does player has build rights in plot
	 * 
	 * @param player
	 * @return Has Rights
	 */
	private String hasBuildRights(Player player) {
		// Only the plot under the player is checked; isAdded tests the player's UUID against that
		// plot.
		if (plotAPI != null && plotAPI.getPlot(player) != null) {
			if (plotAPI.getPlot(player).isAdded(player.getUniqueId())) {
				return "&aYes";
			} else {
				return "&cNo";
			}
		}
		return "";
	}

	/**
	 * Get Plot Owner name
	 * 
	 * @param player
	 * @return Plot owner name
	 */
	private String getPlotOwnerName(Player player) {
		// Each step fetches the plot again from the API; an owner UUID that PlotHelper cannot turn
		// into a name gives an empty string instead of null.
		if (plotAPI != null && plotAPI.getPlot(player) != null) {
			if (plotAPI.getPlot(player).getOwner() == null || PlotHelper.getPlayerName(plotAPI.getPlot(player).getOwner()) == null) {
				return "";
			}
			return PlotHelper.getPlayerName(plotAPI.getPlot(player).getOwner());
		}
		return "";
	}

	@Override
	public void initialize() {
		// The plugin is cast to JavaPlugin to build the PlotAPI, and the new handle replaces any
		// earlier one for every instance.
		setPlotAPI(new PlotAPI((JavaPlugin) getPlugin()));
	}

	/**
	 * Public and static, so a handle set here takes effect for every instance at once.
	 */
	public static void setPlotAPI(PlotAPI plotAPI) {
		PlotSquaredPlaceholders.plotAPI = plotAPI;
	}
}
