// Stand-in for the Bukkit API: org.bukkit.event.block.BlockBreakEvent, a player breaks a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Not cancellable here, unlike Bukkit's BlockBreakEvent, which implements Cancellable.
 */
public class BlockBreakEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Block block;
	private final Player player;

	public BlockBreakEvent(Block block, Player player) {
		this.block = block;
		this.player = player;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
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
