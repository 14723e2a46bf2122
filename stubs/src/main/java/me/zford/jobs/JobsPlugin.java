// Stand-in for the Jobs plug-in's main class; its players' jobs go when it is disabled.
package me.zford.jobs;

import org.bukkit.plugin.java.JavaPlugin;

public class JobsPlugin extends JavaPlugin {
	@Override
	public void onDisable() {
		Jobs.clear();
	}
}
