// Stand-in for the GangsPlus 2.x plug-in's main class: starts with no gangs.
package net.brcdev.gangs;

import org.bukkit.plugin.java.JavaPlugin;

public class GangsPlus extends JavaPlugin {
	public GangsPlus() {
		GangsPlusAPI.gangs.clear();
	}
}
