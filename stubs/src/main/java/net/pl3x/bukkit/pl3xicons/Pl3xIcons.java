// Stand-in for the Pl3xIcons plug-in's main class: gives access to its icon manager.
package net.pl3x.bukkit.pl3xicons;

import org.bukkit.plugin.java.JavaPlugin;

import net.pl3x.bukkit.pl3xicons.api.IconManager;

public class Pl3xIcons extends JavaPlugin {
	private static final IconManager iconManager = new IconManager();

	public static IconManager getIconManager() {
		return iconManager;
	}
}
