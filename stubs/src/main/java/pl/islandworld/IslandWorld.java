// Stand-in for the IslandWorld plug-in's main class: starts with no islands.
package pl.islandworld;

import org.bukkit.plugin.java.JavaPlugin;

import pl.islandworld.api.IslandWorldApi;

public class IslandWorld extends JavaPlugin {
	public IslandWorld() {
		IslandWorldApi.clear();
	}
}
