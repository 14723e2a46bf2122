// Stand-in for CraftBukkit's entity (org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity): an entity with a location.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;

public abstract class CraftEntity implements Entity {
	private static final AtomicInteger entityCount = new AtomicInteger();

	private final int entityId = entityCount.incrementAndGet();
	private final UUID uniqueId;
	private final EntityType type;
	private Location location;
	private String customName;
	private EntityDamageEvent lastDamageCause;
	private boolean insideVehicle;

	protected CraftEntity(EntityType type, UUID uniqueId, Location location) {
		this.type = type;
		this.uniqueId = uniqueId;
		this.location = location.clone();
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location location) {
		if (location.getWorld() != getWorld() && getWorld().getEntities().remove(this)) {
			location.getWorld().getEntities().add(this);
		}
		this.location = location.clone();
		// Always reports success, unlike CraftBukkit, which returns false for a dead entity or one
		// carrying a passenger.
		return true;
	}

	@Override
	public int getEntityId() {
		return entityId;
	}

	@Override
	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public Server getServer() {
		return Bukkit.getServer();
	}

	@Override
	public boolean isDead() {
		// Dead here means missing from its world's entity list, whereas CraftBukkit reads the
		// entity's own alive state.
		return !getWorld().getEntities().contains(this);
	}

	@Override
	public String getCustomName() {
		return customName;
	}

	@Override
	public void setCustomName(String name) {
		this.customName = name;
	}

	@Override
	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	@Override
	public void setLastDamageCause(EntityDamageEvent event) {
		this.lastDamageCause = event;
	}

	@Override
	public boolean isInsideVehicle() {
		return insideVehicle;
	}

}
