package be.velledex.tabcore.hook;

import be.velledex.tabcore.messages.ConsoleMessenger;

import com.onarandombox.MultiverseCore.MultiverseCore;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

/**
 * Hook into Multiverse to allow conversion of world names to their aliases
 *
 */
public class MultiverseHook {
	/**
	 * Set only by a successful hook() and null until then.
	 */
	private static MultiverseCore multiverse = null;
	/**
	 * Plugin and setting given to setup(), used by init()
	 */
	private static Plugin plugin = null;
	private static boolean disableOnFail = false;

	/**
	 * Set the plugin to disable on failure and whether to, for init()
	 */
	public static void setup(Plugin plugin, boolean disableOnFail) {
		MultiverseHook.plugin = plugin;
		MultiverseHook.disableOnFail = disableOnFail;
	}

	/**
	 * Hook with the plugin and setting given to setup()
	 * 
	 * @return Success
	 */
	public static boolean init() {
		return hook(plugin, disableOnFail);
	}

	/**
	 * Hook into a plugin
	 * 
	 * @param plugin
	 *            Plugin to disable on failure
	 * @param disableOnFail
	 *            True to disable if not found
	 * @return Success
	 */
	public static boolean hook(Plugin plugin, boolean disableOnFail) {
		// The plugin is looked up by name. The instanceof check rejects a different plugin
		// registered under that name.
		Plugin p = Bukkit.getPluginManager().getPlugin("Multiverse-Core");

		if (p == null) {
			ConsoleMessenger.error("Multiverse is not found!");
			if (disableOnFail) {
				Bukkit.getPluginManager().disablePlugin(plugin);
			}
			return false;
		} else {
			if (p instanceof MultiverseCore) {
				multiverse = (MultiverseCore) p;
				ConsoleMessenger.info("Hooked into Multiverse!");
				return true;
			} else {
				ConsoleMessenger.error("Unable to hook into Multiverse!");
				if (disableOnFail) {
					Bukkit.getPluginManager().disablePlugin(plugin);
				}
				return false;
			}
		}
	}

	/**
	 * Get the Multiverse plugin
	 * 
	 * @return Multiverse plugin
	 */
	public static MultiverseCore getMultiverse() {
		return multiverse;
	}

	/**
	 * Get the world alias
	 * 
	 * @param world
	 *            World
	 * @return World alias
	 */
	public static String getWorldAlias(World world) {
		// A successful hook() must come first, because multiverse stays null until then.
		return multiverse.getMVWorldManager().getMVWorld(world).getAlias();
	}
}
