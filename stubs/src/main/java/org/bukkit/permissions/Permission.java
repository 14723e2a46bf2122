// Stand-in for the Bukkit API: org.bukkit.permissions.Permission, a named permission with its default.
package org.bukkit.permissions;

import java.util.LinkedHashMap;
import java.util.Map;

public class Permission {
	public static final PermissionDefault DEFAULT_PERMISSION = PermissionDefault.OP;

	private final String name;
	private final Map<String, Boolean> children = new LinkedHashMap<>();
	private PermissionDefault defaultValue = DEFAULT_PERMISSION;
	private String description = "";

	public Permission(String name) {
		this.name = name;
	}

	public Permission(String name, PermissionDefault defaultValue) {
		this.name = name;
		// A null default is stored as given here, while Bukkit keeps DEFAULT_PERMISSION.
		this.defaultValue = defaultValue;
	}

	public Permission(String name, String description, PermissionDefault defaultValue) {
		this.name = name;
		// A null description stays null here; Bukkit's constructor stores "" instead.
		this.description = description;
		this.defaultValue = defaultValue;
	}

	public String getName() {
		return name;
	}

	public PermissionDefault getDefault() {
		return defaultValue;
	}

	public void setDefault(PermissionDefault value) {
		this.defaultValue = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description == null ? "" : description;
	}

	public Map<String, Boolean> getChildren() {
		return children;
	}
}
