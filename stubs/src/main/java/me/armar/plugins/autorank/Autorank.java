// Stand-in for the Autorank plug-in's main class: holds its API.
package me.armar.plugins.autorank;

import org.bukkit.plugin.java.JavaPlugin;

import me.armar.plugins.autorank.api.API;

public class Autorank extends JavaPlugin {
	private final API api = new API();

	public API getAPI() {
		return api;
	}
}
