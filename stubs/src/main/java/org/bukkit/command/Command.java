// Stand-in for the Bukkit API: org.bukkit.command.Command, a named command with aliases, usage and permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {
	private final String name;
	private String description = "";
	private String usageMessage;
	private String permission;
	private String permissionMessage;
	private List<String> aliases = new ArrayList<>();

	protected Command(String name) {
		this.name = name;
		this.usageMessage = "/" + name;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	public String getName() {
		return name;
	}

	public String getLabel() {
		return name;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public Command setAliases(List<String> aliases) {
		this.aliases = new ArrayList<>(aliases);
		return this;
	}

	public String getDescription() {
		return description;
	}

	public Command setDescription(String description) {
		this.description = description;
		return this;
	}

	public String getUsage() {
		return usageMessage;
	}

	public Command setUsage(String usage) {
		this.usageMessage = usage;
		return this;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public String getPermissionMessage() {
		return permissionMessage;
	}

	public Command setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
		return this;
	}

	/** Whether the sender holds the command's permission; tells the sender when not. */
	public boolean testPermission(CommandSender target) {
		if (permission == null || permission.isEmpty() || target.hasPermission(permission)) {
			return true;
		}
		target.sendMessage(permissionMessage != null ? permissionMessage
				: "\u00A7cI'm sorry, but you do not have permission to perform this command.");
		return false;
	}
}
