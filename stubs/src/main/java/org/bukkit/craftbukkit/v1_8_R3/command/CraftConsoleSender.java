// Stand-in for CraftBukkit's console sender (org.bukkit.craftbukkit.v1_8_R3.command): prints and records what it receives.
package org.bukkit.craftbukkit.v1_8_R3.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;

public class CraftConsoleSender implements ConsoleCommandSender {
	private final Server server;
	private final List<String> messages = Collections.synchronizedList(new ArrayList<>());

	public CraftConsoleSender(Server server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		// Also keeps the raw message for getMessages(), which CraftBukkit's console sender does
		// not do.
		messages.add(message);
		System.out.println("[console] " + ChatColor.stripColor(message));
	}

	@Override
	public void sendMessage(String[] messages) {
		for (String message : messages) {
			sendMessage(message);
		}
	}

	/** The messages the console received, as sent. */
	public List<String> getMessages() {
		return messages;
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public boolean isOp() {
		return true;
	}
}
