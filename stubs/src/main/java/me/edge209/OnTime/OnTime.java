// Stand-in for the OnTime plug-in's main class; its players' data goes when it is disabled.
package me.edge209.OnTime;

import org.bukkit.plugin.java.JavaPlugin;

public class OnTime extends JavaPlugin {
	@Override
	public void onDisable() {
		DataIO.clear();
	}
}
