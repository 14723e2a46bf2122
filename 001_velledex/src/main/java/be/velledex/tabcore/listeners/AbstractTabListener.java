package be.velledex.tabcore.listeners;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * Base of the plug-in's listeners: registers itself when created
 */
public abstract class AbstractTabListener implements Listener {
	private Plugin plugin = null;

	/**
	 * Create and register the listener
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public AbstractTabListener(Plugin plugin) {
		this.plugin = plugin;
		// Registration runs here, before a subclass constructor body has set its own fields.
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Get the plugin
	 * 
	 * @return Plugin
	 */
	public Plugin getPlugin() {
		return plugin;
	}
}
