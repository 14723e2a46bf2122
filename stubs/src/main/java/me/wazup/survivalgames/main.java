// Stand-in for Quillfern21's SurvivalGames plug-in's main class: its players' data by player name.
package me.wazup.survivalgames;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public HashMap<String, PlayerData> playerData = new HashMap<String, PlayerData>();

	public main() {
		init(null, new PluginDescriptionFile(new ByteArrayInputStream(
				"name: SurvivalGames\nversion: '1.0'\nauthor: Quillfern21\nmain: me.wazup.survivalgames.main".getBytes())),
				null, null);
	}
}
