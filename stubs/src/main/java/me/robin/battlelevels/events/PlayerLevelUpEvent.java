// Stand-in for the BattleLevels plug-in's API: a player levels up.
package me.robin.battlelevels.events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class PlayerLevelUpEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	private final int oldLevel;
	private final int newLevel;

	public PlayerLevelUpEvent(Player player, int oldLevel, int newLevel) {
		super(player);
		this.oldLevel = oldLevel;
		this.newLevel = newLevel;
	}

	public int getOldLevel() {
		return oldLevel;
	}

	public int getNewLevel() {
		return newLevel;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
