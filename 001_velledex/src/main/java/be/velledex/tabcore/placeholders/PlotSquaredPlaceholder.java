/*
 * Publishes a "plotsquared" placeholder group whose keywords describe the player's current
 * PlotSquared plot and their plot totals. Each replacer calls a private helper that queries one
 * PlotAPI held in a static field. initialize creates that PlotAPI and stores it through setApi.
 * Every helper returns an empty string when it has no value to give. The yes/no helpers return
 * "&aYes" or "&cNo".
 */
package be.velledex.tabcore.placeholders;

import com.intellectualcrafters.plot.api.PlotAPI;
import com.intellectualcrafters.plot.object.Plot;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PlotSquaredPlaceholder extends Placeholder {
	/**
	 * The field is shared by every instance and stays null until setApi runs. The helpers built on
	 * isInPlot dereference it without a null check, so they need initialize to have run first.
	 */
	private static PlotAPI api = null;

	public PlotSquaredPlaceholder(Plugin plugin) {
		super(plugin, "plotsquared");
		addCondition(PlaceholderCondition.PLUGIN, "PlotSquared");
		setDescription("PlotSquared");
		setPluginURL("www.spigotmc.org/resources/plotsquared.1177/");
		addPlaceholder("plotsquared_currentplot_alias","PlotSquared current plot alias",new OnlinePlaceholderReplacer<String>(String.class) {
			@Override
			public String getResult(String keyword, Player player) {
				return plotAlias(player);
			}
			
		});
		addPlaceholder("plotsquared_currentplot_owner", "PlotSquared current plot owner", new OnlinePlaceholderReplacer<String>(String.class) {

			@Override
			public String getResult(String keyword, Player player) {
				return plotOwnerName(player);
			}

		});
		addPlaceholder("plotsquared_currentplot_helpers", "PlotSquared current plot amount of helpers",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String keyword, Player player) {
						return helperCount(player);
					}

				});
		addPlaceholder("plotsquared_currentplot_x", "PlotSquared current plot X value",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String keyword, Player player) {
						return currentPlotX(player);
					}

				});
		addPlaceholder("plotsquared_currentplot_y", "PlotSquared current plot Y value",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String keyword, Player player) {
						return currentPlotY(player);
					}

				});
		addPlaceholder("plotsquared_currentplot_world", "PlotSquared current plot world name",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String keyword, Player player) {
						return currentPlotWorld(player);
					}

				});
		addPlaceholder("plotsquared_has_plot", "PlotSquared has a plot name",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return hasPlot(player);
					}

				});
		addPlaceholder("plotsquared_has_build_rights", "PlotSquared has build rights",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return hasBuildRights(player);
					}

				});
		addPlaceholder("plotsquared_plot_count", "PlotSquared plot count",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return plotCount(player);
					}

				});
		addPlaceholder("plotsquared_allowed_plot_count", "PlotSquared allowed plot count",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return allowedPlotCount(player);
					}

				});
		registerPlaceHolder(this);
	}
	
	/**
	 * For a plot whose id x is -3, this returns "-3". Outside a plot, or when getPlot returns
	 * null, it returns "".
	 */
	private String currentPlotX(Player player) {
		if (api.isInPlot(player)) {
			Plot plot = api.getPlot(player);
			if (plot == null)
				return "";
			return String.valueOf(plot.getId().x);
		}
		return "";
	}
	private String currentPlotY(Player player) {
		if (api.isInPlot(player)) {
			Plot plot = api.getPlot(player);
			if (plot == null)
				return "";
			return String.valueOf(plot.getId().y);
		}
		return "";
	}
	/**
	 * The world name is read from the first entry of getAllCorners, so this relies on that list
	 * having at least one corner.
	 */
	private String currentPlotWorld(Player player) {
		if (api.isInPlot(player)) {
			Plot plot = api.getPlot(player);
			if (plot == null)
				return "";
			return plot.getAllCorners().get(0).getWorld();
		}
		return "";
	}

	/**
	 * Helpers are counted as trusted plus members, so 2 trusted and 3 members gives "5". If
	 * getTrusted is null, the result is "" even when the player is in a plot.
	 */
	private String helperCount(Player player) {
		if (api.isInPlot(player)) {
			Plot plot = api.getPlot(player);
			if (plot == null)
				return "";
			if (plot.getTrusted() != null) {
				return String.valueOf(plot.getTrusted().size() + plot.getMembers().size());
			}
		}
		return "";
	}

	/**
	 * Null settings and a null alias both give "", which is the same result as standing outside
	 * any plot.
	 */
	private String plotAlias(Player player) {
		if (api.isInPlot(player)) {
			Plot plot = api.getPlot(player);
			if (plot == null)
				return "";
			if (plot.getSettings() == null)
				return "";
			if (plot.getSettings().getAlias() != null) {
				return plot.getSettings().getAlias();
			}
		}
		return "";
	}

	/**
	 * The count covers only the world the player is standing in, not every world.
	 */
	private String plotCount(Player player) {
		if (api != null) {
			return String.valueOf(api.getPlayerPlotCount(player.getWorld(), player));
		}
		return "";
	}

	private String allowedPlotCount(Player player) {
		if (api != null) {
			return String.valueOf(api.getAllowedPlots(player));
		}
		return "";
	}

	/**
	 * The check is limited to the player's current world. A player who owns plots only in other
	 * worlds gets "&cNo".
	 */
	private String hasPlot(Player player) {
		if (api != null) {
			if (api.hasPlot(player.getWorld(), player)) {
				return "&aYes";
			}
			return "&cNo";
		}
		return "";
	}

	/**
	 * The rights check looks at whether the player's UUID is added to the plot they are standing
	 * in. Any exception thrown while checking is swallowed and gives "".
	 */
	private String hasBuildRights(Player player) {
		try {
			if (api != null && api.getPlot(player) != null) {
				if (api.getPlot(player).isAdded(player.getUniqueId())) {
					return "&aYes";
				}
				return "&cNo";
			}
		} catch (Exception e) {

		}
		return "";
	}

	/**
	 * The name comes from the first element of the owners set in its iteration order. Any
	 * Throwable thrown on the way is swallowed and gives "".
	 */
	private String plotOwnerName(Player player) {
		try {
			if (api != null && api.getPlot(player) != null) {
				if (api.getPlot(player).getOwners() != null) {
					if (api.getPlot(player).getOwners().size() > 0) {
						// This separate catch covers the array turning out empty, which can happen
						// because the owners are fetched again after the size check.
						try {
							return Bukkit.getOfflinePlayer((UUID) api.getPlot(player).getOwners().toArray()[0])
									.getName();
						} catch (ArrayIndexOutOfBoundsException ex) {
							return "";
						}
					}
				}
			}
		} catch (Throwable ex) {
		}
		return "";
	}

	/**
	 * The plugin is cast to JavaPlugin before a new PlotAPI is built from it. The new API then
	 * replaces any one stored earlier.
	 */
	@Override
	public void initialize() {
		setApi(new PlotAPI((JavaPlugin) getPlugin()));
	}

	/**
	 * Because the field is static, calling this changes the API used by every
	 * PlotSquaredPlaceholder instance at once.
	 */
	public static void setApi(PlotAPI pApi) {
		PlotSquaredPlaceholder.api = pApi;
	}
}
