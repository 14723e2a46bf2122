// Stand-in for the KitBattle plug-in's main class: its players' data by player name.
package me.wazup.kitbattle;

import java.util.HashMap;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public HashMap<String, PlayerData> playerData = new HashMap<String, PlayerData>();
}
