// Stand-in for the SkyWarsReloaded plug-in's main class: gives access to its player controller.
package com.walrusone.skywars;

import org.bukkit.plugin.java.JavaPlugin;

import com.walrusone.skywars.controllers.PlayerController;

public class SkyWarsReloaded extends JavaPlugin {
	private static SkyWarsReloaded instance;
	private final PlayerController pc = new PlayerController();

	public SkyWarsReloaded() {
		instance = this;
	}

	public static PlayerController getPC() {
		return instance.pc;
	}
}
