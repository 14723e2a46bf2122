// Stand-in for the Jobs Reborn plug-in's main class; its players' jobs go when it is disabled.
package com.gamingmesh.jobs;

import org.bukkit.plugin.java.JavaPlugin;

public class JobsPlugin extends JavaPlugin {
	@Override
	public void onDisable() {
		Jobs.clear();
	}
}
