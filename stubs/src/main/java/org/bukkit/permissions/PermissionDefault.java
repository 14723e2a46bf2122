// Stand-in for the Bukkit API: org.bukkit.permissions.PermissionDefault, who holds a permission nobody set.
package org.bukkit.permissions;

public enum PermissionDefault {
	TRUE, FALSE, OP, NOT_OP;

	public boolean getValue(boolean op) {
		switch (this) {
		case TRUE:
			return true;
		case OP:
			return op;
		case NOT_OP:
			return !op;
		default:
			return false;
		}
	}

	/** Reads a plugin.yml value: true, false, op, notop / not op. */
	public static PermissionDefault getByName(String name) {
		// Strips !, so !op means OP; Bukkit reads NOT_OP.
		String key = name.toLowerCase().replaceAll("[^a-z]", "");
		switch (key) {
		case "true":
			return TRUE;
		case "false":
			return FALSE;
		case "op":
		case "isop":
			return OP;
		case "notop":
		case "isnotop":
			return NOT_OP;
		default:
			return null;
		}
	}
}
