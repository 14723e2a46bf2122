// Stand-in for the Bukkit API: org.bukkit.event.HandlerList (the stand-in plug-in manager keeps the handlers).
package org.bukkit.event;

public class HandlerList {
	public HandlerList() {
	}

	/** Removes the listener's handlers from every event. */
	public static void unregisterAll(Listener listener) {
		((org.bukkit.plugin.SimplePluginManager) org.bukkit.Bukkit.getPluginManager()).unregisterEvents(listener);
	}
}
