// Stand-in for the Thirst plug-in's main class: each player's thirst level (100 = not thirsty).
package com.hmmcrunchy.thirst;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Thirst extends JavaPlugin {
	private final Map<String, Integer> thirst = new HashMap<String, Integer>();

	/** The player gets thirstier by that much, down to 0. */
	public void dehydrate(Player player, int amount) {
		thirst.put(player.getName(), Math.max(0, checkthirst(player) - amount));
	}

	public int checkthirst(Player player) {
		return thirst.containsKey(player.getName()) ? thirst.get(player.getName()) : 100;
	}
}
