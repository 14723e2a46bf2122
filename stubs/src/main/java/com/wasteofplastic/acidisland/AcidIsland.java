// Stand-in for the AcidIsland plug-in's main class: starts with a fresh API of islands.
package com.wasteofplastic.acidisland;

import org.bukkit.plugin.java.JavaPlugin;

public class AcidIsland extends JavaPlugin {
	public AcidIsland() {
		ASkyBlockAPI.instance = new ASkyBlockAPI();
	}
}
