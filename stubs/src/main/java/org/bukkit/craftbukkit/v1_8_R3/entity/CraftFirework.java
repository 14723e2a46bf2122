// Stand-in for CraftBukkit's firework (org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework): a rocket and its meta.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaFirework;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class CraftFirework extends CraftEntity implements Firework {
	private FireworkMeta meta = new CraftMetaFirework();

	public CraftFirework(Location location) {
		super(EntityType.FIREWORK, UUID.randomUUID(), location);
	}

	@Override
	public FireworkMeta getFireworkMeta() {
		return meta.clone();
	}

	@Override
	public void setFireworkMeta(FireworkMeta meta) {
		// Only stores a copy, while CraftBukkit also sets the rocket's flight time from the power.
		this.meta = meta.clone();
	}
}
