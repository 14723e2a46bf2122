package be.velledex.tabcore.placeholders.events;

import be.velledex.tabcore.events.BaseEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Event that's fired when all placeholders are loaded
 */
public class PlaceholdersLoadedEvent extends BaseEvent {

	/**
	 * Create the event: creating it fires it
	 * 
	 * @param plugin
	 *            Plugin that loaded the placeholders
	 */
	public PlaceholdersLoadedEvent(Plugin plugin) {
		// Bukkit runs listeners synchronously inside callEvent, so they all finish before the
		// constructor returns.
		Bukkit.getPluginManager().callEvent(this);
	}
}
