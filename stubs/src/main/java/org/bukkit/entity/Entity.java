// Stand-in for the Bukkit API: org.bukkit.entity.Entity, a thing in a world.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	int getEntityId();

	UUID getUniqueId();

	EntityType getType();

	Server getServer();

	boolean isDead();

	String getCustomName();

	void setCustomName(String name);

	EntityDamageEvent getLastDamageCause();

	void setLastDamageCause(EntityDamageEvent event);

	boolean isInsideVehicle();
}
