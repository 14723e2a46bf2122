// Stand-in for the EZBlocks plug-in's main class: the blocks each player broke.
package me.clip.ezblocks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EZBlocks extends JavaPlugin {
	private final Map<UUID, Integer> blocksBroken = new HashMap<>();

	public void addBlocksBroken(Player player, int blocks) {
		blocksBroken.put(player.getUniqueId(), getBlocksBroken(player) + blocks);
	}

	public int getBlocksBroken(Player player) {
		return blocksBroken.getOrDefault(player.getUniqueId(), 0);
	}
}
