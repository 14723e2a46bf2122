package be.velledex.tabcore.events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Base of the plug-in's own Bukkit events. Each subclass fires itself from its constructor.
 */
public abstract class BaseEvent extends Event {
	/**
	 * One static list is shared by every subclass, so Bukkit sees a single handler list for all of
	 * them.
	 */
	private static final HandlerList handlers = new HandlerList();

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
