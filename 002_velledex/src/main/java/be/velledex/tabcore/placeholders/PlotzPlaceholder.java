/*
 * Exposes Plotz plot data as placeholders, all added in the constructor and registered at its end.
 * One placeholder counts a player's plots; every other one looks up the plot under an online
 * player's current position through Plotz.getPlotByLocation on each request and reads one property
 * from it. When the player stands outside any plot the text placeholders return an empty string
 * and the home placeholder returns null. Nothing is cached, so each value reflects the plot at the
 * moment of the lookup.
 */
package be.velledex.tabcore.placeholders;

import me.kyle.plotz.api.Plotz;
import me.kyle.plotz.obj.Plot;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Plotz Placeholder
 * 
 */
public class PlotzPlaceholder extends Placeholder {

	public PlotzPlaceholder(Plugin plugin) {
		super(plugin, "plotz");
		addCondition(PlaceholderCondition.PLUGIN, "Plotz");
		setDescription("Plotz plugin (www.spigotmc.org/resources/release-plotz.1145/)");

		addOfflinePlaceholder("plotz_amount", "Plotz - amount of plots by player", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				// Only plots in the first world of Bukkit's world list are counted, so plots a
				// player owns in other worlds are left out of this number.
				String homeWorld = Bukkit.getWorlds().get(0).getName();
				return String.valueOf(Plotz.getAllPlots(p.getUniqueId(), homeWorld).size());
			}
		});

		// The current-plot placeholders are online only, because they need the player's live
		// position.
		addPlaceholder("plotz_currentplot_owner", "Plotz - plot at location owner", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, Player p) {
				// Returns null outside a plot; this lookup and the empty-string guard below repeat
				// in every current-plot placeholder.
				Plot plot = Plotz.getPlotByLocation(p.getLocation());
				if (plot == null) {
					return "";
				}
				// String.valueOf turns a null owner name into the text "null" rather than an empty
				// string.
				return String.valueOf(plot.getOwnerName());
			}
		});

		addPlaceholder("plotz_currentplot_owneruuid", "Plotz - plot at location owner uuid",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player p) {
						Plot plot = Plotz.getPlotByLocation(p.getLocation());
						if (plot == null) {
							return "";
						}
						// Gives the owner's UUID in its standard dashed text form instead of a
						// name.
						return String.valueOf(plot.getOwner());
					}
				});

		addPlaceholder("plotz_currentplot_bid", "Plotz - plot at location BID", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, Player p) {
				Plot plot = Plotz.getPlotByLocation(p.getLocation());
				if (plot == null) {
					return "";
				}
				// Shows the value of getBID as text, unformatted.
				return String.valueOf(plot.getBID());
			}
		});

		addPlaceholder("plotz_currentplot_expdate", "Plotz - plot at location expiration date",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player p) {
						Plot plot = Plotz.getPlotByLocation(p.getLocation());
						if (plot == null) {
							return "";
						}
						// The expiration date is shown in whatever form its String.valueOf gives,
						// with no date format applied.
						return String.valueOf(plot.getExpirationDate());
					}
				});

		addPlaceholder("plotz_currentplot_homenumber", "Plotz - plot at location home number",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player p) {
						Plot plot = Plotz.getPlotByLocation(p.getLocation());
						if (plot == null) {
							return "";
						}
						// Shows the plot's home number as plain text.
						return String.valueOf(plot.getHomeNumber());
					}
				});

		addPlaceholder("plotz_currentplot_idx", "Plotz - plot at location idx", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, Player p) {
				Plot plot = Plotz.getPlotByLocation(p.getLocation());
				if (plot == null) {
					return "";
				}
				// The X part of the plot id; the Z part has its own placeholder below.
				return String.valueOf(plot.getIdX());
			}
		});

		addPlaceholder("plotz_currentplot_idz", "Plotz - plot at location idz", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, Player p) {
				Plot plot = Plotz.getPlotByLocation(p.getLocation());
				if (plot == null) {
					return "";
				}
				return String.valueOf(plot.getIdZ());
			}
		});

		addPlaceholder("plotz_currentplot_lastseen", "Plotz - plot at location lastseen (Unix time)",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player p) {
						Plot plot = Plotz.getPlotByLocation(p.getLocation());
						if (plot == null) {
							return "";
						}
						// Per the description this is a Unix time, passed through unchanged.
						return String.valueOf(plot.getLastSeen());
					}
				});

		addPlaceholder("plotz_currentplot_likes", "Plotz - plot at location likes", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, Player p) {
				Plot plot = Plotz.getPlotByLocation(p.getLocation());
				if (plot == null) {
					return "";
				}
				// Shows the like count of the plot the player is standing on.
				return String.valueOf(plot.getLikes());
			}
		});

		addPlaceholder("plotz_currentplot_saleprice", "Plotz - plot at location sale price",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player p) {
						Plot plot = Plotz.getPlotByLocation(p.getLocation());
						if (plot == null) {
							return "";
						}
						// Sale price as raw text, with no currency formatting.
						return String.valueOf(plot.getSalePrice());
					}
				});

		addPlaceholder("plotz_currentplot_timeleft", "Plotz - plot at location time left",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player p) {
						Plot plot = Plotz.getPlotByLocation(p.getLocation());
						if (plot == null) {
							return "";
						}
						// Time left as returned by the plot, unformatted.
						return String.valueOf(plot.getTimeLeft());
					}
				});

		addPlaceholder("plotz_currentplot_biome", "Plotz - plot at location biome", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, Player p) {
				Plot plot = Plotz.getPlotByLocation(p.getLocation());
				if (plot == null) {
					return "";
				}
				// Biome as given by the plot's own text form.
				return String.valueOf(plot.getBiome());
			}
		});

		// A location placeholder, so the replacer returns a Location rather than text.
		addLocationPlaceholder("plotz_currentplot_home", "Plotz - plot at location , home",
				new OfflineLocationPlaceholderReplacer() {
					@Override
					public Location getLocation(String placeholder, Player player) {
						Plot plot = Plotz.getPlotByLocation(player.getLocation());
						if (plot == null) {
							return null;
						}
						return plot.getHomeLocation();
					}

					// The home is only known through an online player's position; for an offline
					// player this always gives null.
					@Override
					public Location getLocation(String placeholder, OfflinePlayer player) {
						return null;
					}
				});

		addPlaceholder("plotz_currentplot_maxbid", "Plotz - plot at location max bid",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player p) {
						Plot plot = Plotz.getPlotByLocation(p.getLocation());
						if (plot == null) {
							return "";
						}
						// A plot without any bid shows "0" rather than an empty string, so the
						// text stays numeric; otherwise only the amount of the highest bid is
						// shown.
						if (plot.getMaxBid() == null) {
							return "0";
						} else {
							return String.valueOf(plot.getMaxBid().getAmount());
						}
					}
				});

		addPlaceholder("plotz_currentplot_name", "Plotz - plot at location name", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, Player p) {
				Plot plot = Plotz.getPlotByLocation(p.getLocation());
				if (plot == null) {
					return "";
				}
				// A plot without a name shows the text "null", again through String.valueOf.
				return String.valueOf(plot.getName());
			}
		});

		addPlaceholder("plotz_currentplot_players", "Plotz - plot at location , players on plot",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						Plot plot = Plotz.getPlotByLocation(player.getLocation());
						if (plot == null) {
							return "";
						}
						// Counts the players currently on the plot rather than listing their
						// names.
						return String.valueOf(plot.getPlayersOnPlot().size());
					}
				});

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Nothing to initialize
	}
}
