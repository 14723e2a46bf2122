// Stand-in for the Marriage (Reloaded, v2) plug-in's main class: its players by UUID.
package com.lenis0012.bukkit.marriage2;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class Marriage extends JavaPlugin {
	private final Map<UUID, MPlayer> players = new HashMap<UUID, MPlayer>();

	public MPlayer getMPlayer(UUID uuid) {
		if (!players.containsKey(uuid))
			players.put(uuid, new MPlayer(uuid));
		return players.get(uuid);
	}
}
