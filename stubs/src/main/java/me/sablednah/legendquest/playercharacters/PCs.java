// Stand-in for the LegendQuest plug-in's API: the player characters, by player UUID.
package me.sablednah.legendquest.playercharacters;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

public class PCs {
	private final Map<UUID, PC> participants = new HashMap<UUID, PC>();

	public void addPlayer(OfflinePlayer player, PC pc) {
		participants.put(player.getUniqueId(), pc);
	}

	public PC getPC(OfflinePlayer player) {
		return participants.get(player.getUniqueId());
	}
}
