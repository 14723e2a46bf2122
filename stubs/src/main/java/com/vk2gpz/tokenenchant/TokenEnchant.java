// Stand-in for the TokenEnchant plug-in's main class: the tokens of each player.
package com.vk2gpz.tokenenchant;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class TokenEnchant extends JavaPlugin {
	private final Map<UUID, Integer> tokens = new HashMap<>();

	public void addTokens(OfflinePlayer player, int amount) {
		tokens.put(player.getUniqueId(), getTokens(player) + amount);
	}

	public int getTokens(OfflinePlayer player) {
		return tokens.getOrDefault(player.getUniqueId(), 0);
	}
}
