// Stand-in for the Essentials plug-in's main class (com.earth2me.essentials.Essentials): its users and jails.
package com.earth2me.essentials;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {
	private final Map<UUID, User> users = new HashMap<>();
	private final Jails jails = new Jails();

	/** The player's user data, made on first use. */
	public User getUser(Player player) {
		return users.computeIfAbsent(player.getUniqueId(), id -> new User());
	}

	public Jails getJails() {
		return jails;
	}
}
