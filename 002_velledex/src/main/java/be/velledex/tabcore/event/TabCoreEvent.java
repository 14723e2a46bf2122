/*
 * Constructing one immediately dispatches it through the Bukkit plugin manager.
 */
package be.velledex.tabcore.event;

import be.velledex.tabcore.events.BaseEvent;

import org.bukkit.Bukkit;

public class TabCoreEvent extends BaseEvent {
	public TabCoreEvent() {
		Bukkit.getPluginManager().callEvent(this);
	}
}
