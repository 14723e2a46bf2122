/*
 * Signals that player data finished loading; creating it also dispatches it.
 */
package be.velledex.tab.user;

import be.velledex.tabcore.events.BaseEvent;

import org.bukkit.Bukkit;

public class PlayerManagerLoadedEvent extends BaseEvent {
	public PlayerManagerLoadedEvent() {
		// Listeners run before the constructor returns.
		Bukkit.getPluginManager().callEvent(this);
	}
}
