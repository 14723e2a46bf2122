// Stand-in for Vault's permission service (net.milkbowl.vault.permission.Permission): groups per player.
package net.milkbowl.vault.permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class Permission {
	private final Map<UUID, List<String>> groups = new HashMap<>();

	/**
	 * The world is ignored and a group already held is added again; Vault's Permission is
	 * abstract, so its backing plug-in decides both.
	 */
	public boolean playerAddGroup(String world, OfflinePlayer player, String group) {
		return groups.computeIfAbsent(player.getUniqueId(), id -> new ArrayList<>()).add(group);
	}

	public String[] getPlayerGroups(String world, OfflinePlayer player) {
		return groups.getOrDefault(player.getUniqueId(), new ArrayList<>()).toArray(new String[0]);
	}

	public String[] getPlayerGroups(Player player) {
		return getPlayerGroups(player.getWorld().getName(), player);
	}

	/** The first group the player was given, or null. */
	public String getPrimaryGroup(String world, OfflinePlayer player) {
		String[] playerGroups = getPlayerGroups(world, player);
		return playerGroups.length == 0 ? null : playerGroups[0];
	}

	public String getPrimaryGroup(Player player) {
		return getPrimaryGroup(player.getWorld().getName(), player);
	}
}
