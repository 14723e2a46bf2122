// Stand-in for the Multiverse-Core plug-in's main class: gives its world manager.
package com.onarandombox.MultiverseCore;

import org.bukkit.plugin.java.JavaPlugin;

import com.onarandombox.MultiverseCore.api.MVWorldManager;

public class MultiverseCore extends JavaPlugin {
	private final MVWorldManager worldManager = new MVWorldManager();

	public MVWorldManager getMVWorldManager() {
		return worldManager;
	}
}
