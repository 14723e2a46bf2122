// Stand-in for the GangsPlus 1.x plug-in's main class: starts with no gangs.
package me.brcdev.gangs;

import org.bukkit.plugin.java.JavaPlugin;

public class GangsPlus extends JavaPlugin {
	public GangsPlus() {
		GangsPlusAPI.gangs.clear();
	}
}
