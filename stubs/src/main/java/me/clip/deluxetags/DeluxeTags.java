// Stand-in for the DeluxeTags plug-in's main class; its tags go when it is disabled.
package me.clip.deluxetags;

import org.bukkit.plugin.java.JavaPlugin;

public class DeluxeTags extends JavaPlugin {
	@Override
	public void onDisable() {
		DeluxeTag.clear();
	}
}
