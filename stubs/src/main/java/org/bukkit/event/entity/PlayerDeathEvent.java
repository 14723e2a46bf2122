// Stand-in for the Bukkit API: org.bukkit.event.entity.PlayerDeathEvent, a player dies.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerDeathEvent extends Event {
	/**
	 * This event has its own handler list, while Bukkit's shares EntityDeathEvent's handlers.
	 */
	private static final HandlerList handlers = new HandlerList();
	private final Player player;

	public PlayerDeathEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
