package be.velledex.tabcore.hook;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Thin lookup over the Bukkit plugin manager by registered plugin name.
 */
public class PluginRegistry {
	/**
	 * Checks if a plugin is available in the registry
	 * 
	 * @param name
	 *            Name registered to the registry.
	 * @return Boolean
	 */
	public static boolean hasPlugin(String name) {
		Plugin p = Bukkit.getPluginManager().getPlugin(name);
		// Present means loaded under that name; whether it is enabled is not checked here.
		if (p == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Get the plugin from the registry
	 * 
	 * @param name
	 *            Name registered to the registry.
	 * @return Plugin
	 */
	public static Plugin getPlugin(String name) {
		return Bukkit.getPluginManager().getPlugin(name);
	}

	/**
	 * Get the hooked plugin from the registry
	 * 
	 * @param name
	 *            Name registered to the registry.
	 * @return Plugin
	 */
	public static Plugin getHook(String name) {
		return getPlugin(name);
	}
}
