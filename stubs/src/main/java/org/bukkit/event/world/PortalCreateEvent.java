// Stand-in for the Bukkit API: org.bukkit.event.world.PortalCreateEvent, a portal is created (by an entity, as in later API versions).
package org.bukkit.event.world;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PortalCreateEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final World world;
	private final Entity entity;

	public PortalCreateEvent(World world, Entity entity) {
		this.world = world;
		this.entity = entity;
	}

	public World getWorld() {
		return world;
	}

	public Entity getEntity() {
		return entity;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
