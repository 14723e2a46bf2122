// Stand-in for the Factions 1.x API: the players' faction records, one per player, made on first look-up.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class FPlayers {
	public static final FPlayers i = new FPlayers();
	private final Map<UUID, FPlayer> players = new HashMap<UUID, FPlayer>();

	public static FPlayers getInstance() {
		return i;
	}

	public FPlayer get(OfflinePlayer player) {
		return getByOfflinePlayer(player);
	}

	public FPlayer getByPlayer(Player player) {
		return getByOfflinePlayer(player);
	}

	public FPlayer getByOfflinePlayer(OfflinePlayer player) {
		FPlayer fplayer = players.get(player.getUniqueId());
		if (fplayer == null) {
			fplayer = new FPlayer(player);
			players.put(player.getUniqueId(), fplayer);
		}
		return fplayer;
	}
}
