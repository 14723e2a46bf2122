// Stand-in for the mcMMO plug-in's API: the loaded players' mcMMO data, by UUID.
package com.gmail.nossr50.util.player;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

import com.gmail.nossr50.datatypes.player.McMMOPlayer;

public final class UserManager {
	private static final Map<UUID, McMMOPlayer> PLAYERS = new HashMap<UUID, McMMOPlayer>();

	private UserManager() {
	}

	public static void track(McMMOPlayer mcMMOPlayer) {
		PLAYERS.put(mcMMOPlayer.getPlayer().getUniqueId(), mcMMOPlayer);
	}

	public static void clearAll() {
		PLAYERS.clear();
	}

	public static boolean hasPlayerDataKey(Player player) {
		return PLAYERS.containsKey(player.getUniqueId());
	}

	public static Collection<McMMOPlayer> getPlayers() {
		return PLAYERS.values();
	}

	public static McMMOPlayer getPlayer(Player player) {
		return PLAYERS.get(player.getUniqueId());
	}

	/**
	 * Found by UUID here even when not a Player; mcMMO then gives null.
	 */
	public static McMMOPlayer getOfflinePlayer(OfflinePlayer player) {
		return PLAYERS.get(player.getUniqueId());
	}
}
