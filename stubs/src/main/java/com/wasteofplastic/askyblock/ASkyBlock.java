// Stand-in for the ASkyBlock plug-in's main class: starts with a fresh API of islands.
package com.wasteofplastic.askyblock;

import org.bukkit.plugin.java.JavaPlugin;

public class ASkyBlock extends JavaPlugin {
	public ASkyBlock() {
		ASkyBlockAPI.instance = new ASkyBlockAPI();
	}
}
