// Stand-in for SkyWarsReloaded's player controller: the game players by uuid.
package com.walrusone.skywars.controllers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.walrusone.skywars.game.GamePlayer;

public class PlayerController {
	private final Map<UUID, GamePlayer> players = new HashMap<UUID, GamePlayer>();

	public void addPlayer(GamePlayer player) {
		players.put(player.getUUID(), player);
	}

	public GamePlayer getPlayer(UUID uuid) {
		return players.get(uuid);
	}
}
