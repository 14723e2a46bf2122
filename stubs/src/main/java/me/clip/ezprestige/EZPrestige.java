// Stand-in for the EZPrestige plug-in's main class; its prestiges go when it is disabled.
package me.clip.ezprestige;

import org.bukkit.plugin.java.JavaPlugin;

public class EZPrestige extends JavaPlugin {
	@Override
	public void onDisable() {
		PrestigeManager.clear();
	}
}
