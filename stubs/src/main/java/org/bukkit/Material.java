// Stand-in for the Bukkit API: org.bukkit.Material, item and block types (those the code names) with their properties.
package org.bukkit;

public enum Material {
	AIR(0, 0, "b"), STONE(1, 64, "bso"), WATER(8, 64, "b"), STATIONARY_WATER(9, 64, "b"), LAVA(10, 64, "b"),
	STATIONARY_LAVA(11, 64, "b"), PAPER(339, 64, ""), DIAMOND_SWORD(276, 1, "", 1561);

	private final int id;
	private final int maxStack;
	private final String flags;
	private short maxDurability = 0;

	/** flags: b block, s solid, o occluding, e edible, f flammable, u burnable, g gravity, r record. */
	Material(int id, int maxStack, String flags) {
		this.id = id;
		this.maxStack = maxStack;
		this.flags = flags;
	}

	Material(int id, int maxStack, String flags, int maxDurability) {
		this(id, maxStack, flags);
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return maxStack;
	}

	public boolean isBlock() {
		return flags.indexOf('b') >= 0;
	}

	public boolean isSolid() {
		return flags.indexOf('s') >= 0;
	}

	public boolean isOccluding() {
		return flags.indexOf('o') >= 0;
	}

	public boolean isEdible() {
		return flags.indexOf('e') >= 0;
	}

	public boolean isFlammable() {
		return flags.indexOf('f') >= 0;
	}

	public boolean isBurnable() {
		return flags.indexOf('u') >= 0;
	}

	public boolean hasGravity() {
		return flags.indexOf('g') >= 0;
	}

	public boolean isRecord() {
		return flags.indexOf('r') >= 0;
	}
}
