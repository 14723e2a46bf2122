/*
 * Exposes values from the AutoSell plugin as named placeholders, each computed per player on
 * request. The constructor adds a plugin condition, then one anonymous replacer per placeholder,
 * and finally registers itself. Each replacer queries the AutoSell API on demand and falls back to
 * a fixed value (0, 1, "0", "" or the default output) when a lookup returns null. The only shared
 * state is the AutoSell plugin handle: initialize fills it in and the items-sold replacer reads
 * it, so initialize has to run before that placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import java.util.List;

import me.clip.autosell.AutoSell;
import me.clip.autosell.AutoSellAPI;
import me.clip.autosell.multipliers.Multipliers;
import me.clip.autosell.objects.SellerStats;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.hook.PluginRegistry;

/**
 * Every placeholder key added here starts with the "autosell" identifier passed to the superclass
 * constructor.
 */
public class AutoSellPlaceholder extends Placeholder {
	/**
	 * Stays null until initialize runs; of all the replacers, only the items-sold one reads it.
	 */
	private AutoSell autoSell = null;

	public AutoSellPlaceholder(Plugin plugin) {
		super(plugin, "autosell", 2);
		// Makes the expansion depend on a plugin named AutoSell, the same name initialize later
		// uses for its lookup.
		addCondition(PlaceholderCondition.PLUGIN, "AutoSell");
		setDescription("AutoSell");
		setPluginURL("www.spigotmc.org/resources/autosell.2157/");
		addPlaceholder("autosell_itemssold", "AutoSell items sold", new OnlinePlaceholderReplacer<Integer>(Integer.class) {

			@Override
			public Integer getResult(String placeholder, Player player) {
				// Walks the full seller statistics list on every request, so the cost grows with
				// the number of recorded sellers.
				List<SellerStats> statlist = autoSell.getStats();
				SellerStats playerStats = null;
				if (statlist == null || statlist.isEmpty())
					return 0;
				// Matches the entry by player name, ignoring case, and keeps the first hit. For
				// example, an entry for "steve" matches a player named "Steve". Names, not UUIDs,
				// link the record to the player.
				for (SellerStats stats : statlist) {
					if (stats.getPlayerName().equalsIgnoreCase(player.getName())) {
						playerStats = stats;
						break;
					}
				}
				if (playerStats == null) {
					return 0;
				}
				if (playerStats.getItemsSold() == null)
					return 0;
				// Counts the entries in the items-sold collection instead of summing quantities,
				// so three recorded entries give 3.
				return playerStats.getItemsSold().size();
			}
		});
		addPlaceholder("autosell_multiplier", "AutoSell multiplier", new OnlinePlaceholderReplacer<Double>(Double.class) {

			@Override
			public Double getResult(String placeholder, Player player) {
				// Falls back to 1, a neutral factor, when the player has no personal multiplier.
				// Otherwise the same API call is repeated to read the value.
				if (AutoSellAPI.getMultiplier(player) == null)
					return 1D;
				return AutoSellAPI.getMultiplier(player).getMultiplier();
			}
		});
		// Text form of the remaining time. With no personal multiplier, it returns the default
		// output, which the chained setDefaultOutput sets to "0".
		addPlaceholder("autosell_multiplier_timeleft", "AutoSell multiplier time left",
		        new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, Player player) {
						if (AutoSellAPI.getMultiplier(player) == null)
							return (String) getDefaultOutput();
						return AutoSellAPI.getMultiplier(player).getTimeLeft();
					}
				}.setDefaultOutput("0"));
		addPlaceholder("autosell_multiplier_minutesleft", "AutoSell multiplier minutes left",
		        new OnlinePlaceholderReplacer<Integer>(Integer.class) {

			        @Override
			        public Integer getResult(String placeholder, Player player) {
				        // The numeric minutes counter uses 0 when no personal multiplier is
				        // active.
				        if (AutoSellAPI.getMultiplier(player) == null)
					        return 0;
				        return AutoSellAPI.getMultiplier(player).getMinutesLeft();
			        }
		        });
		// The global multiplier does not depend on the player, so it is registered as an offline
		// placeholder and ignores its OfflinePlayer argument. It yields 0 when none is active,
		// whereas the personal multiplier yields 1.
		addOfflinePlaceholder("autosell_globalmultiplier", "AutoSell global multiplier", false,
		        new PlaceholderReplacer<Double>(Double.class) {

			        @Override
			        public Double getResult(String placeholder, OfflinePlayer player) {
				        if (Multipliers.getGlobalMultiplier() == null)
					        return 0D;
				        return Multipliers.getGlobalMultiplier().getMultiplier();
			        }
		        });
		addPlaceholder("autosell_permissionmultiplier_id", "AutoSell permission multiplier id",
		        new OnlinePlaceholderReplacer<String>(String.class) {

			        @Override
			        public String getResult(String placeholder, Player player) {
				        // Both string views of the permission multiplier (id and permission node)
				        // fall back to "0" when the player has none.
				        if (Multipliers.getPermissionMultiplier(player) == null)
					        return (String) getDefaultOutput();
				        return Multipliers.getPermissionMultiplier(player).getIdentifier();
			        }
		        }.setDefaultOutput("0"));
		addPlaceholder("autosell_permissionmultiplier_permission", "AutoSell permission multiplier permission",
		        new OnlinePlaceholderReplacer<String>(String.class) {

			        @Override
			        public String getResult(String placeholder, Player player) {
				        if (Multipliers.getPermissionMultiplier(player) == null)
					        return (String) getDefaultOutput();
				        return Multipliers.getPermissionMultiplier(player).getPermission();
			        }
		        }.setDefaultOutput("0"));
		addPlaceholder("autosell_permissionmultiplier", "AutoSell permission multiplier",
		        new OnlinePlaceholderReplacer<Double>(Double.class) {

			        @Override
			        public Double getResult(String placeholder, Player player) {
				        // The numeric permission multiplier and its priority fall back to 0 rather
				        // than 1.
				        if (Multipliers.getPermissionMultiplier(player) == null)
					        return 0D;
				        return Multipliers.getPermissionMultiplier(player).getMultiplier();
			        }
		        });
		addPlaceholder("autosell_permissionmultiplier_priority", "AutoSell permission multiplier priority",
		        new OnlinePlaceholderReplacer<Integer>(Integer.class) {

			        @Override
			        public Integer getResult(String placeholder, Player player) {
				        if (Multipliers.getPermissionMultiplier(player) == null)
					        return 0;
				        return Multipliers.getPermissionMultiplier(player).getPriority();
			        }
		        });
		addOfflinePlaceholder("autosell_globalmultiplier_timeleft", "AutoSell global multiplier time left", false,
		        new PlaceholderReplacer<String>(String.class) {

			        @Override
			        public String getResult(String placeholder, OfflinePlayer player) {
				        // With no active global multiplier, the remaining time reads "0" through
				        // the default output.
				        if (Multipliers.getGlobalMultiplier() == null)
					        return (String) getDefaultOutput();
				        return Multipliers.getGlobalMultiplier().getTimeLeft();
			        }
		        }.setDefaultOutput("0"));
		addOfflinePlaceholder("autosell_globalmultiplier_minutesleft", "AutoSell global multiplier minutes left", false,
		        new PlaceholderReplacer<Integer>(Integer.class) {

			        @Override
			        public Integer getResult(String placeholder, OfflinePlayer player) {
				        // With no active global multiplier, this counter returns 1, while the
				        // personal minutes counter returns 0 in the same situation.
				        if (Multipliers.getGlobalMultiplier() == null)
					        return 1;
				        return Multipliers.getGlobalMultiplier().getMinutesLeft();
			        }
		        });
		// Falls back in two steps. It returns 0 when the player is in no shop at all, and 1 when
		// the player is in a shop that has no area multiplier for them; otherwise it returns that
		// area multiplier's value. For example, a player standing outside every shop reads 0.0,
		// and one inside a shop without a multiplier reads 1.0.
		addPlaceholder("autosell_shopmultiplier", "AutoSell current shop multiplier",
		        new OnlinePlaceholderReplacer<Double>(Double.class) {

			        @Override
			        public Double getResult(String placeholder, Player player) {
				        if (AutoSellAPI.getCurrentShop(player) == null)
					        return 0D;
				        // The area multiplier is resolved for the player together with the shop
				        // returned by getCurrentShop.
				        if (Multipliers.getAreaMultiplier(player, AutoSellAPI.getCurrentShop(player)) == null)
					        return 1D;
				        return Multipliers.getAreaMultiplier(player, AutoSellAPI.getCurrentShop(player))
				                .getMultiplier();
			        }
		        });
		// The string fields of the shop multiplier default to an empty string, unlike the "0" used
		// by the permission multiplier strings.
		addPlaceholder("autosell_shopmultiplier_id", "AutoSell current shop multiplier id",
		        new OnlinePlaceholderReplacer<String>(String.class) {

			        @Override
			        public String getResult(String placeholder, Player player) {
				        if (AutoSellAPI.getCurrentShop(player) == null)
					        return (String) getDefaultOutput();
				        // Either a missing shop or a missing area multiplier yields the same empty
				        // default, so the output cannot tell the two cases apart.
				        if (Multipliers.getAreaMultiplier(player, AutoSellAPI.getCurrentShop(player)) == null)
					        return (String) getDefaultOutput();
				        return Multipliers.getAreaMultiplier(player, AutoSellAPI.getCurrentShop(player)).getIdentifier();
			        }
		        }.setDefaultOutput(""));
		addPlaceholder("autosell_shopmultiplier_permission", "AutoSell current shop multiplier permission",
		        new OnlinePlaceholderReplacer<String>(String.class) {

			        @Override
			        public String getResult(String placeholder, Player player) {
				        if (AutoSellAPI.getCurrentShop(player) == null)
					        return (String) getDefaultOutput();
				        if (Multipliers.getAreaMultiplier(player, AutoSellAPI.getCurrentShop(player)) == null)
					        return (String) getDefaultOutput();
				        return Multipliers.getAreaMultiplier(player, AutoSellAPI.getCurrentShop(player))
				                .getPermission();
			        }
		        }.setDefaultOutput(""));
		addPlaceholder("autosell_shopmultiplier_priority", "AutoSell current shop multiplier priority",
		        new OnlinePlaceholderReplacer<Integer>(Integer.class) {

			        @Override
			        public Integer getResult(String placeholder, Player player) {
				        // The integer shop lookups return 0 for both missing cases.
				        if (AutoSellAPI.getCurrentShop(player) == null)
					        return 0;
				        if (Multipliers.getAreaMultiplier(player, AutoSellAPI.getCurrentShop(player)) == null)
					        return 0;
				        return Multipliers.getAreaMultiplier(player, AutoSellAPI.getCurrentShop(player)).getPriority();
			        }
		        });
		// Reads the name directly from the shop the player currently stands in, or returns an
		// empty string when there is none.
		addPlaceholder("autosell_currentshop_name", "AutoSell current shop name",
		        new OnlinePlaceholderReplacer<String>(String.class) {

			        @Override
			        public String getResult(String placeholder, Player player) {
				        if (AutoSellAPI.getCurrentShop(player) == null)
					        return (String) getDefaultOutput();
				        return AutoSellAPI.getCurrentShop(player).getName();
			        }
		        }.setDefaultOutput(""));
		addPlaceholder("autosell_currentshop_priority", "AutoSell current shop priority",
		        new OnlinePlaceholderReplacer<Integer>(Integer.class) {

			        @Override
			        public Integer getResult(String placeholder, Player player) {
				        if (AutoSellAPI.getCurrentShop(player) == null)
					        return 0;
				        return AutoSellAPI.getCurrentShop(player).getPriority();
			        }
		        });
		// The boolean replacers pass the AutoSell check straight through. Their rendered text
		// defaults to "True" or "False" through the chained setters, and the description points to
		// a configuration file for changing those words.
		addPlaceholder("autosell_insellmode", "AutoSell in sell mode (configure: placeholder_autosell.yml)",
		        new OnlinePlaceholderReplacer<Boolean>(Boolean.class) {
					@Override
					public Boolean getResult(String placeholder, Player player) {
						if (AutoSellAPI.isInAutoSellMode(player))
							return true;
						return false;
					}
				}.setDefaultTrueOutput("True").setDefaultFalseOutput("False"));
		addPlaceholder("autosell_insmeltmode", "AutoSell in smelt mode (configure: placeholder_autosell.yml)",
		        new OnlinePlaceholderReplacer<Boolean>(Boolean.class) {
					@Override
					public Boolean getResult(String placeholder, Player player) {
						if (AutoSellAPI.isInAutoSmeltMode(player))
							return true;
						return false;
					}
				}.setDefaultTrueOutput("True").setDefaultFalseOutput("False"));
		addPlaceholder("autosell_hasshop", "AutoSell has shop (configure: placeholder_autosell.yml)",
		        new OnlinePlaceholderReplacer<Boolean>(Boolean.class) {
					@Override
					public Boolean getResult(String placeholder, Player player) {
						if (AutoSellAPI.hasShop(player))
							return true;
						return false;
					}
				}.setDefaultTrueOutput("True").setDefaultFalseOutput("False"));
		addPlaceholder("autosell_hasmulitplier", "AutoSell has multiplier (configure: placeholder_autosell.yml)",
		        new OnlinePlaceholderReplacer<Boolean>(Boolean.class) {
					@Override
					public Boolean getResult(String placeholder, Player player) {
						if (AutoSellAPI.hasMultiplier(player))
							return true;
						return false;
					}
				}.setDefaultTrueOutput("True").setDefaultFalseOutput("False"));
		// Runs last, once every condition and placeholder has been added to this instance.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Looks up the same plugin name as the PLUGIN condition and casts the result to the
		// AutoSell type that the items-sold replacer calls getStats on.
		autoSell = (me.clip.autosell.AutoSell) PluginRegistry.getPlugin("AutoSell");
	}

}
