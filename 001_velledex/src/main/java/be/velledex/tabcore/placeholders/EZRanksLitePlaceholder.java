/*
 * Exposes EZRanksLite rank-up data as named placeholders. The constructor sets the plugin name and
 * version conditions, adds one replacer per key and then registers itself. Most online replacers
 * ask the static EZRanksLite API for the player's next rankup and return a neutral value (0, 0.0,
 * "0" or an empty string) when there is none; otherwise they parse the rankup's cost string as a
 * double and combine it with the economy balance. Only the custom key reads the instance field, so
 * it depends on initialize having run.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.EZRanksLite;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.hook.PluginRegistry;

/**
 * A placeholder for EZRanksLite
 * 
 */
public class EZRanksLitePlaceholder extends Placeholder {

	/**
	 * Stays null until initialize runs; the custom placeholder dereferences it, so resolving that
	 * key earlier would throw a NullPointerException.
	 */
	private EZRanksLite ezRanksLite = null;

	public EZRanksLitePlaceholder(Plugin plugin) {
		super(plugin, "ezrankslite");
		addCondition(be.velledex.tabcore.placeholders.Placeholder.PlaceholderCondition.PLUGIN_NAME,
				"EZRanksLite");
		addCondition(be.velledex.tabcore.placeholders.Placeholder.PlaceholderCondition.PLUGIN_VERSION,
				"2.0.0");

		this.setDescription("[DISCONTINUED] EZRanksLite 1.6.2.5");
		this.setPluginURL("http://www.spigotmc.org/resources/ezrankslite.762/");

		// Cost minus current balance: cost "1000" and balance 250 give 750.0. The result goes
		// negative once the balance exceeds the cost, and 0.0 stands for having no next rank.
		addPlaceholder("ezrankslite1_difference", "EZRanksLite difference cost", new OnlinePlaceholderReplacer(
				Double.class) {
			@Override
			public Double getResult(String identifier, Player player) {
				return getDifference(identifier, player);
			}

			public Double getDifference(String identifier, Player player) {
				if (EZRanksLite.getAPI().getNextRankup(player) == null) {
					return 0.0;
				}
				// getCost returns a string, so it must parse as a double or Double.parseDouble
				// throws NumberFormatException.
				return Double.parseDouble(EZRanksLite.getAPI().getNextRankup(player).getCost())
						- EZRanksLite.getAPI().getEconBalance(player);
			}

		});
		addPlaceholder("ezrankslite1_difference_formatted", "EZRanksLite difference cost formatted",
				new OnlinePlaceholderReplacer(String.class) {
					@Override
					public String getResult(String identifier, Player player) {
						return getDifferenceFormatted(identifier, player);
					}

					public String getDifferenceFormatted(String identifier, Player player) {
						if (EZRanksLite.getAPI().getNextRankup(player) == null) {
							return "";
						}
						// Same subtraction as the raw difference, passed through
						// EZRanksLite.fixMoney for display; no next rank yields an empty string
						// rather than a formatted zero.
						return EZRanksLite.fixMoney(Double.parseDouble(EZRanksLite.getAPI().getNextRankup(player)
								.getCost()) - EZRanksLite.getAPI().getEconBalance(player));
					}

				});

		addPlaceholder("ezrankslite1_cost", "EZRanksLite cost", new OnlinePlaceholderReplacer(String.class) {
			@Override
			public String getResult(String identifier, Player player) {
				return getCost2(identifier, player);
			}

			public String getCost2(String identifier, Player player) {
				if (EZRanksLite.getAPI().getNextRankup(player) == null) {
					// Returns the literal "0" here, while the formatted variant returns an empty
					// string for the same case.
					return "0";
				}
				return EZRanksLite.getAPI().getNextRankup(player).getCost();
			}

		});
		addPlaceholder("ezrankslite1_cost_formatted", "EZRanksLite cost formatted", new OnlinePlaceholderReplacer(
				String.class) {
			@Override
			public String getResult(String identifier, Player player) {
				return getCostFormatted(identifier, player);
			}

			public String getCostFormatted(String identifier, Player player) {
				if (EZRanksLite.getAPI().getNextRankup(player) == null) {
					return "";
				}
				return EZRanksLite.fixMoney(Double.parseDouble(EZRanksLite.getAPI().getNextRankup(player).getCost()));
			}
		});
		addPlaceholder("ezrankslite1_rankto", "EZRanksLite rank to", new OnlinePlaceholderReplacer(String.class) {
			@Override
			public String getResult(String identifier, Player player) {
				return getRankTo(identifier, player);
			}

			public String getRankTo(String identifier, Player player) {
				if (EZRanksLite.getAPI().getNextRankup(player) == null) {
					return "";
				}
				return EZRanksLite.getAPI().getNextRankup(player).getRank();
			}
		});
		addPlaceholder("ezrankslite1_rankfrom", "EZRanksLite rank from", new OnlinePlaceholderReplacer(String.class) {
			@Override
			public String getResult(String identifier, Player player) {
				return getCurrentRank2(identifier, player);
			}

			public String getCurrentRank2(String identifier, Player player) {
				// No null check: the current rank is returned as the API gives it, even when there
				// is no next rankup.
				return EZRanksLite.getAPI().getCurrentRank(player);
			}
		});
		addPlaceholder("ezrankslite1_rankprefix", "EZRanksLite rank prefix", new OnlinePlaceholderReplacer(
				String.class) {
			@Override
			public String getResult(String identifier, Player player) {
				return getRankPrefix(identifier, player);
			}

			public String getRankPrefix(String identifier, Player player) {
				return EZRanksLite.getAPI().getRankupPrefix(player);
			}
		});

		// Integer percentage computed by the API from balance and cost; 0 when no next rank
		// exists.
		addPlaceholder("ezrankslite1_progress", "EZRanksLite progress", new OnlinePlaceholderReplacer(Integer.class) {
			@Override
			public Integer getResult(String identifier, Player player) {
				return getProgress2(identifier, player);
			}

			public Integer getProgress2(String identifier, Player player) {
				if (EZRanksLite.getAPI().getNextRankup(player) == null) {
					return 0;
				}
				return EZRanksLite.getAPI().getProgress(EZRanksLite.getAPI().getEconBalance(player),
						Double.parseDouble(EZRanksLite.getAPI().getNextRankup(player).getCost()));
			}
		});

		addPlaceholder("ezrankslite1_progress_exact", "EZRanksLite progress exact", new OnlinePlaceholderReplacer(
				Double.class) {
			@Override
			public Double getResult(String identifier, Player player) {
				return getProgressExact(identifier, player);
			}

			public Double getProgressExact(String identifier, Player player) {
				if (EZRanksLite.getAPI().getNextRankup(player) == null) {
					return 0.0;
				}
				// Holds the raw balance, not a difference.
				double diff = EZRanksLite.getAPI().getEconBalance(player);
				double total = Double.parseDouble(EZRanksLite.getAPI().getNextRankup(player).getCost());
				// Computed locally rather than through getProgress. Cost 1000 and balance 250 give
				// (100 / 1000) * 250 = 25.0, and the result is not capped, so a balance of 1500
				// gives 150.0. Under double arithmetic a cost of 0 gives Infinity, or NaN at zero
				// balance.
				return (100d / total) * diff;

			}
		});

		addPlaceholder("ezrankslite1_progressbar", "EZRanksLite progress bar", new OnlinePlaceholderReplacer(
				String.class) {
			@Override
			public String getResult(String identifier, Player player) {
				return getProgressBar2(identifier, player);
			}

			public String getProgressBar2(String identifier, Player player) {
				if (EZRanksLite.getAPI().getNextRankup(player) == null) {
					return "";
				}
				// Feeds the same integer progress as ezrankslite1_progress into the API's progress
				// bar renderer.
				return EZRanksLite.getAPI().getProgressBar(
						EZRanksLite.getAPI().getProgress(EZRanksLite.getAPI().getEconBalance(player),
								Double.parseDouble(EZRanksLite.getAPI().getNextRankup(player).getCost())));
			}
		});
		addPlaceholder("ezrankslite1_balance", "EZRanksLite balance formatted", new OnlinePlaceholderReplacer(
				String.class) {
			@Override
			public String getResult(String identifier, Player player) {
				return getBalance(identifier, player);
			}

			public String getBalance(String identifier, Player player) {
				return EZRanksLite.fixMoney(EZRanksLite.getAPI().getEconBalance(player));
			}
		});
		addOfflinePlaceholder("ezrankslite1_custom_*", "EZRanksLite custom placeholders", false,
				new PlaceholderReplacer(String.class) {

					@Override
					public String getResult(String identifier, OfflinePlayer player1) {
						return getCustomPlaceholder(identifier, player1);
					}

					public String getCustomPlaceholder(String identifier, OfflinePlayer player1) {
						// ezrankslite1_custom_Kills is lowercased and stripped to kills, giving
						// %kills%; replace removes every occurrence of the prefix, not only a
						// leading one.
						String placeholder = new String("%"
								+ identifier.toLowerCase().replace("ezrankslite1_custom_", "") + "%");
						// Player-specific placeholders are resolved first, using the offline
						// player's name, and global placeholders are then applied to that result.
						return ezRanksLite.getPlaceholders().getGlobalPlaceholders(
								ezRanksLite.getPlaceholders().getPlayerPlaceholders(player1.getName(), placeholder));
					}
				});

		// Runs last so the registered object already carries every condition and placeholder added
		// above.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Supplies the plugin instance the custom placeholder needs; the cast assumes the plugin
		// registered under this name is an EZRanksLite.
		ezRanksLite = (EZRanksLite) PluginRegistry.getPlugin("EZRanksLite");
	}
}
