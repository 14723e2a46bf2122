// Stand-in for the LegendQuest plug-in's main class: gives access to its player characters.
package me.sablednah.legendquest;

import org.bukkit.plugin.java.JavaPlugin;

import me.sablednah.legendquest.playercharacters.PCs;

public class Main extends JavaPlugin {
	private final PCs players = new PCs();

	public PCs getPlayers() {
		return players;
	}
}
