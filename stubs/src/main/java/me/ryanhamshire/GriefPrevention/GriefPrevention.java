// Stand-in for the GriefPrevention plug-in's main class: its instance and data store.
package me.ryanhamshire.GriefPrevention;

import org.bukkit.plugin.java.JavaPlugin;

public class GriefPrevention extends JavaPlugin {
	public static GriefPrevention instance;
	public DataStore dataStore = new DataStore();

	public GriefPrevention() {
		instance = this;
	}
}
