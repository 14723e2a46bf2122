// Stand-in for the Bukkit API: org.bukkit.entity.EntityType, entity kinds with their name and class.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * PLAYER has a name here; Bukkit's is null.
	 */
	FIREWORK("FireworksRocketEntity", Firework.class), PLAYER("Player", Player.class);

	private final String name;
	private final Class<? extends Entity> clazz;

	EntityType(String name, Class<? extends Entity> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String getName() {
		return name;
	}

	public Class<? extends Entity> getEntityClass() {
		return clazz;
	}
}
