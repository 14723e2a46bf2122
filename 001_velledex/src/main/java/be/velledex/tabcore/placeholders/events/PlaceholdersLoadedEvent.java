package be.velledex.tabcore.placeholders.events;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.Plugin;

/**
 * Event that's fired when all placeholders are loaded
 */
public class PlaceholdersLoadedEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private Plugin plugin = null;

	/**
	 * Create the event: creating it fires it
	 * 
	 * @param plugin
	 *            Plugin that loaded the placeholders
	 */
	public PlaceholdersLoadedEvent(Plugin plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().callEvent(this);
	}

	public Plugin getPlugin() {
		return plugin;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
