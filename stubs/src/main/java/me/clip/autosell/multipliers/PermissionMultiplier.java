// Stand-in for an AutoSell multiplier given by a permission (what Multipliers returns per player or shop area).
package me.clip.autosell.multipliers;

public class PermissionMultiplier {
	private final String identifier;
	private final String permission;
	private final double multiplier;
	private final int priority;

	public PermissionMultiplier(String identifier, String permission, double multiplier, int priority) {
		this.identifier = identifier;
		this.permission = permission;
		this.multiplier = multiplier;
		this.priority = priority;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getPermission() {
		return permission;
	}

	public double getMultiplier() {
		return multiplier;
	}

	public int getPriority() {
		return priority;
	}
}
