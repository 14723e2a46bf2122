package be.velledex.tab.user;

import be.velledex.tabcore.events.BaseEvent;

import org.bukkit.Bukkit;

/**
 * Event that's fired when the TabPlayerManager is loaded
 * 
 */
public class TabPlayerManagerLoadedEvent extends BaseEvent {

	/**
	 * Create the event
	 */
	public TabPlayerManagerLoadedEvent() {
		// Creating this object is what fires it, and listeners run before the constructor returns.
		Bukkit.getPluginManager().callEvent(this);
	}
}
