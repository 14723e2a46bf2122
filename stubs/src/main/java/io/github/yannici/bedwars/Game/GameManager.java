// Stand-in for the BedwarsRel plug-in's API: the games of the server.
package io.github.yannici.bedwars.Game;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class GameManager {
	private final List<Game> games = new ArrayList<Game>();

	public void addGame(Game game) {
		games.add(game);
	}

	public List<Game> getGames() {
		return games;
	}

	public Game getGameOfPlayer(Player player) {
		for (Game game : games) {
			if (game.hasPlayer(player)) {
				return game;
			}
		}
		return null;
	}

	public int getGamePlayerAmount() {
		int amount = 0;
		for (Game game : games) {
			amount += game.getPlayerAmount();
		}
		return amount;
	}
}
