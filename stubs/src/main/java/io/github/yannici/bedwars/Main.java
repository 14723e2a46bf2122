// Stand-in for the BedwarsRel plug-in's main class: gives access to its games and player statistics.
package io.github.yannici.bedwars;

import org.bukkit.plugin.java.JavaPlugin;

import io.github.yannici.bedwars.Game.GameManager;
import io.github.yannici.bedwars.Statistics.PlayerStatisticManager;

public class Main extends JavaPlugin {
	private final GameManager gameManager = new GameManager();
	private final PlayerStatisticManager playerStatisticManager = new PlayerStatisticManager();

	public GameManager getGameManager() {
		return gameManager;
	}

	public PlayerStatisticManager getPlayerStatisticManager() {
		return playerStatisticManager;
	}
}
