// Stand-in for the Bukkit API: org.bukkit.WorldType, the generator type of a world.
package org.bukkit;

public enum WorldType {
	NORMAL("DEFAULT"), FLAT("FLAT");

	private final String name;

	WorldType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
