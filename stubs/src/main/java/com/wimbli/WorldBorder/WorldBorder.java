// Stand-in for the WorldBorder plug-in's main class: starts with no fill or trim task.
package com.wimbli.WorldBorder;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldBorder extends JavaPlugin {
	public WorldBorder() {
		Config.fillTask = null;
		Config.trimTask = null;
	}
}
