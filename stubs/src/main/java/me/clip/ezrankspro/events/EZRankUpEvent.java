// Stand-in for the EZRanksPro plug-in's API: a player ranks up.
package me.clip.ezrankspro.events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class EZRankUpEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();

	public EZRankUpEvent(Player player) {
		super(player);
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
