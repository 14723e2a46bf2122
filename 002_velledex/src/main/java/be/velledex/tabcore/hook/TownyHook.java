package be.velledex.tabcore.hook;

import be.velledex.tabcore.messages.ConsoleMessenger;

import com.palmergames.bukkit.towny.Towny;
import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;
import com.palmergames.bukkit.towny.object.Town;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * Hook into Towny
 */
@SuppressWarnings("deprecation")
public class TownyHook {
	/**
	 * Set only by a successful hook(); getTown needs it to be non-null.
	 */
	private static Towny towny = null;

	/**
	 * To hook with Towny
	 * 
	 * @param plugin
	 *            Plugin to disable on failure
	 * @param disableOnFail
	 *            True to disable if towny not found
	 * @return Success
	 */
	public static boolean hook(Plugin plugin, boolean disableOnFail) {
		Plugin p = Bukkit.getPluginManager().getPlugin("Towny");

		if (p == null) {
			ConsoleMessenger.error("Towny is not found!");
			if (disableOnFail) {
				Bukkit.getPluginManager().disablePlugin(plugin);
			}
			return false;
		} else {
			// The instanceof check rejects a different plugin registered under the Towny name.
			if (p instanceof Towny) {
				towny = (Towny) p;
				ConsoleMessenger.info("Hooked into Towny!");
				return true;
			} else {
				ConsoleMessenger.error("Unable to hook into Towny!");
				if (disableOnFail) {
					Bukkit.getPluginManager().disablePlugin(plugin);
				}
				return false;
			}
		}
	}

	/**
	 * Get the Towny town of a player
	 * 
	 * @param player
	 *            Bukkit player object
	 * @return Town of player (null if not in town)
	 */
	public static Town getTown(OfflinePlayer player) {
		Object townBlock = null;
		try {
			// The resident is looked up by name, not UUID. A NotRegisteredException from either
			// lookup becomes null, the same result as being in no town.
			return towny.getTownyUniverse().getResident(player.getName())
					.getTown();
		} catch (NotRegisteredException e) {
			return null;
		}
	}

	/**
	 * Get the towny plugin
	 * 
	 * @return Towny plugin
	 */
	public static Towny getTowny() {
		return towny;
	}

}
