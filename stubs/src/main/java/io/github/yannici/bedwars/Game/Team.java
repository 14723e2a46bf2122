// Stand-in for the BedwarsRel plug-in's API: a team of a game.
package io.github.yannici.bedwars.Game;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Team {
	private final String name;
	private final List<Player> players = new ArrayList<Player>();

	public Team(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Player> getPlayers() {
		return players;
	}
}
