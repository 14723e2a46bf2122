// Stand-in for SkyWars (larkspur)'s player controller: a game player for each online player.
package vc.pvp.skywars.controllers;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import vc.pvp.skywars.player.GamePlayer;

public class PlayerController {
	private static final PlayerController instance = new PlayerController();
	private final Map<Player, GamePlayer> players = new HashMap<Player, GamePlayer>();

	public static PlayerController get() {
		return instance;
	}

	public GamePlayer get(Player player) {
		return players.get(player);
	}

	public void register(Player player, GamePlayer gamePlayer) {
		players.put(player, gamePlayer);
	}
}
