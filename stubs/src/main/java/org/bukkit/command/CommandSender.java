// Stand-in for the Bukkit API: org.bukkit.command.CommandSender, who runs a command and gets its messages.
package org.bukkit.command;

import org.bukkit.Server;
import org.bukkit.permissions.Permission;

public interface CommandSender {
	void sendMessage(String message);

	void sendMessage(String[] messages);

	String getName();

	Server getServer();

	boolean hasPermission(String name);

	boolean hasPermission(Permission permission);

	boolean isOp();

	void setOp(boolean op);
}
