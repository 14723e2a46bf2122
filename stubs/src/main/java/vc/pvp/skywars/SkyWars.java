// Stand-in for the SkyWars (larkspur) plug-in's main class: gives access to its player database.
package vc.pvp.skywars;

import org.bukkit.plugin.java.JavaPlugin;

import vc.pvp.skywars.database.Database;

public class SkyWars extends JavaPlugin {
	private static final Database database = new Database();

	public static Database getDB() {
		return database;
	}
}
