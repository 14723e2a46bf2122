// Stand-in for Vault's chat service (net.milkbowl.vault.chat.Chat): prefixes and suffixes of groups and players.
package net.milkbowl.vault.chat;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Chat {
	private final Map<String, String> groupPrefixes = new HashMap<>();
	private final Map<String, String> groupSuffixes = new HashMap<>();
	private final Map<String, String> playerPrefixes = new HashMap<>();
	private final Map<String, String> playerSuffixes = new HashMap<>();

	/**
	 * The world argument is ignored here, so a group has one prefix and suffix in every world; in
	 * Vault, Chat is abstract and the chat plug-in behind it decides how worlds count.
	 */
	public void setGroupPrefix(String world, String group, String prefix) {
		groupPrefixes.put(group, prefix);
	}

	public void setGroupSuffix(String world, String group, String suffix) {
		groupSuffixes.put(group, suffix);
	}

	public void setPlayerPrefix(String world, OfflinePlayer player, String prefix) {
		playerPrefixes.put(player.getName(), prefix);
	}

	public String getGroupPrefix(String world, String group) {
		return groupPrefixes.getOrDefault(group, "");
	}

	public String getGroupPrefix(World world, String group) {
		return getGroupPrefix(world.getName(), group);
	}

	public String getGroupSuffix(String world, String group) {
		return groupSuffixes.getOrDefault(group, "");
	}

	public String getGroupSuffix(World world, String group) {
		return getGroupSuffix(world.getName(), group);
	}

	public String getPlayerPrefix(String world, OfflinePlayer player) {
		return playerPrefixes.getOrDefault(player.getName(), "");
	}

	public String getPlayerPrefix(Player player) {
		return getPlayerPrefix(player.getWorld().getName(), player);
	}

	public String getPlayerSuffix(String world, OfflinePlayer player) {
		return playerSuffixes.getOrDefault(player.getName(), "");
	}

	public String getPlayerSuffix(Player player) {
		return getPlayerSuffix(player.getWorld().getName(), player);
	}
}
