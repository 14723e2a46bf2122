// Stand-in for a WickedSkyWars game player: the player's statistics, loaded from the plug-in's storage.
package com.mooglemods.wickedskywars.player;

import org.bukkit.entity.Player;

import com.mooglemods.wickedskywars.WickedSkyWars;

public class GamePlayer {
	private final int[] stats;

	public GamePlayer(Player player) {
		this(player.getName());
	}

	public GamePlayer(String name) {
		stats = WickedSkyWars.get().loadStats(name);
	}

	public int getGamesPlayed() {
		return stats[0];
	}

	public int getGamesWon() {
		return stats[1];
	}

	public int getKills() {
		return stats[2];
	}

	public int getDeaths() {
		return stats[3];
	}

	public int getScore() {
		return stats[4];
	}
}
