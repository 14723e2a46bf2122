/*
 * Exposes MineResetLite mine data as named placeholders. The constructor registers seven offline
 * placeholders, which look up a mine by the name after the colon in the placeholder text, and
 * seven online placeholders, which use the mine the player is standing in. Both kinds resolve the
 * mine through the two private lookup helpers, which scan the mine list of the plugin instance
 * fetched in initialize. Every replacer returns an empty string, false, 0 or 0D when no mine
 * matches, so a missing mine is never reported as null.
 */
package be.velledex.tabcore.placeholders;

import com.koletar.jj.mineresetlite.Mine;
import com.koletar.jj.mineresetlite.MineResetLite;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * A placeholder for MineResetLite
 */
public class MineResetLitePlaceholder extends Placeholder {
	/**
	 * Stays null until initialize runs, and both lookup helpers read its mines list directly, so
	 * every replacer relies on initialize having been called first.
	 */
	private MineResetLite mineResetLitePlugin = null;

	public MineResetLitePlaceholder(Plugin plugin) {
		super(plugin, "mineresetlite");
		this.addCondition(PlaceholderCondition.PLUGIN, "MineResetLite");
		this.setDescription("MineResetLite");
		this.setPluginURL("http://dev.bukkit.org/bukkit-plugins/mineresetlite/");
		// Placeholders
		// Offline placeholders
		this.addOfflinePlaceholder("mineresetlite_mine_name:*",
				"MineResetLite mine name of (* = mine name)",
				false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String name, OfflinePlayer player) {
						// Keeps only the text after the first colon:
						// "mineresetlite_mine_name:Gold" has its colon at index 23, so "Gold"
						// remains. Without a colon, indexOf gives -1, and the whole string is used
						// as the mine name.
						name = name.substring(name.indexOf(":") + 1);
						Mine mine = getMineByName(name);
						if (mine == null)
							return "";
						// Returns the mine's stored name, whose case can differ from the request,
						// because the lookup ignores case: asking for "gold" can yield "Gold".
						return mine.getName();
					}
				});

		this.addOfflinePlaceholder("mineresetlite_mine_fillmode:*",
				"MineResetLite mine fill mode of (* = mine name)",
				false,
				new PlaceholderReplacer<Boolean>(
						Boolean.class) {
					@Override
					public Boolean getResult(String name, OfflinePlayer player) {
						name = name.substring(name.indexOf(":") + 1);
						Mine mine = getMineByName(name);
						// An unknown mine gives false, which cannot be told apart from a real mine
						// whose fill mode is off.
						if (mine == null)
							return false;
						return mine.getFillMode();
					}
				});

		this.addOfflinePlaceholder("mineresetlite_mine_resetdelay:*",
				"MineResetLite mine reset delay of (* = mine name)",
				false,
				new PlaceholderReplacer<Integer>(
						Integer.class) {
					@Override
					public Integer getResult(String name, OfflinePlayer player) {
						name = name.substring(name.indexOf(":") + 1);
						Mine mine = getMineByName(name);
						// An unknown mine gives 0, the same value a mine with zero delay would
						// produce.
						if (mine == null)
							return 0;
						return mine.getResetDelay();
					}
				});

		this.addOfflinePlaceholder("mineresetlite_mine_timeuntilreset:*",
				"MineResetLite mine time until reset of (* = mine name)",
				false,
				new PlaceholderReplacer<Integer>(
						Integer.class) {
					@Override
					public Integer getResult(String name, OfflinePlayer player) {
						name = name.substring(name.indexOf(":") + 1);
						Mine mine = getMineByName(name);
						if (mine == null)
							return 0;
						return mine.getTimeUntilReset();
					}
				});

		this.addOfflinePlaceholder("mineresetlite_mine_issilent:*",
				"MineResetLite mine is silent of (* = mine name)",
				false,
				new PlaceholderReplacer<Boolean>(
						Boolean.class) {
					@Override
					public Boolean getResult(String name, OfflinePlayer player) {
						name = name.substring(name.indexOf(":") + 1);
						Mine mine = getMineByName(name);
						if (mine == null)
							return false;
						return mine.isSilent();
					}
				});

		this.addOfflinePlaceholder("mineresetlite_mine_world:*",
				"MineResetLite mine world of (* = mine name)",
				false,
				new PlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String name, OfflinePlayer player) {
						name = name.substring(name.indexOf(":") + 1);
						Mine mine = getMineByName(name);
						if (mine == null)
							return "";
						// Reports the world's name rather than the world object, so the String
						// replacer type holds.
						return mine.getWorld().getName();
					}
				});
		this.addOfflinePlaceholder("mineresetlite_mine_compositiontotal:*",
				"MineResetLite mine composition total of (* = mine name)",
				false,
				new PlaceholderReplacer<Double>(Double.class) {
					@Override
					public Double getResult(String name, OfflinePlayer player) {
						name = name.substring(name.indexOf(":") + 1);
						Mine mine = getMineByName(name);
						if (mine == null)
							return 0D;
						// 0D for an unknown mine keeps the result a Double, matching the
						// replacer's declared type.
						return mine.getCompositionTotal();
					}
				});
		// Online placeholders
		this.addPlaceholder("mineresetlite_currentmine_name",
				"MineResetLite mine name of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<String>(
						String.class) {
					@Override
					public String getResult(String name, Player player) {
						// The online variants ignore the placeholder name and key only on the
						// player's current position.
						Mine mine = getMineAt(player);
						if (mine == null)
							return "";
						return mine.getName();
					}
				});

		this.addPlaceholder("mineresetlite_currentmine_fillmode",
				"MineResetLite mine fill mode of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Boolean>(
						Boolean.class) {
					@Override
					public Boolean getResult(String name, Player player) {
						Mine mine = getMineAt(player);
						if (mine == null)
							return false;
						return mine.getFillMode();
					}
				});

		this.addPlaceholder("mineresetlite_currentmine_resetdelay",
				"MineResetLite mine reset delay of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(
						Integer.class) {
					@Override
					public Integer getResult(String name, Player player) {
						// An unknown mine gives 0 here, as in the offline reset delay placeholder,
						// so both forms return identical fallbacks.
						Mine mine = getMineAt(player);
						if (mine == null)
							return 0;
						return mine.getResetDelay();
					}
				});

		this.addPlaceholder("mineresetlite_currentmine_timeuntilreset",
				"MineResetLite mine time until reset of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(
						Integer.class) {
					@Override
					public Integer getResult(String name, Player player) {
						Mine mine = getMineAt(player);
						if (mine == null)
							return 0;
						return mine.getTimeUntilReset();
					}
				});

		this.addPlaceholder("mineresetlite_currentmine_issilent",
				"MineResetLite mine is silent of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Boolean>(
						Boolean.class) {
					@Override
					public Boolean getResult(String name, Player player) {
						// Outside any mine this yields false, not an empty value, despite the
						// placeholder description.
						Mine mine = getMineAt(player);
						if (mine == null)
							return false;
						return mine.isSilent();
					}
				});

		this.addPlaceholder("mineresetlite_currentmine_world",
				"MineResetLite mine world of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<String>(
						String.class) {
					@Override
					public String getResult(String name, Player player) {
						Mine mine = getMineAt(player);
						if (mine == null)
							return "";
						return mine.getWorld().getName();
					}
				});

		this.addPlaceholder("mineresetlite_currentmine_compositiontotal",
				"MineResetLite mine composition total of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Double>(
						Double.class) {
					@Override
					public Double getResult(String name, Player player) {
						// When the player is in no mine the total falls back to 0D.
						Mine mine = getMineAt(player);
						if (mine == null)
							return 0D;
						return mine.getCompositionTotal();
					}
				});
		// Runs last in the constructor, after all fourteen placeholders have been added to this
		// instance.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// If no plugin with that name is loaded, Bukkit returns null and the field stays null.
		mineResetLitePlugin = (MineResetLite) Bukkit.getPluginManager().getPlugin(
				"MineResetLite");
	}

	private Mine getMineAt(Player player) {
		// Walks the mines in list order and returns the first whose isInside accepts the player,
		// so where mines overlap, the earlier one in the list wins.
		for (Mine mine : mineResetLitePlugin.mines) {
			if (mine.isInside(player)) {
				return mine;
			}
		}
		return null;
	}

	private Mine getMineByName(String name) {
		for (Mine mine : mineResetLitePlugin.mines) {
			// The comparison ignores case, so if two mines differ only in case, the first in list
			// order is always returned.
			if (mine.getName().equalsIgnoreCase(name)) {
				return mine;
			}
		}
		return null;
	}
}
