// Stand-in for the MobArena plug-in's API: the arenas of the server and their lookups.
package com.garbagemule.MobArena.framework;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class ArenaMaster {
	private final List<Arena> arenas = new ArrayList<Arena>();

	public void addArena(Arena arena) {
		arenas.add(arena);
	}

	public List<Arena> getArenas() {
		return arenas;
	}

	public List<Arena> getEnabledArenas() {
		List<Arena> result = new ArrayList<Arena>();
		for (Arena arena : arenas) {
			if (arena.isEnabled()) {
				result.add(arena);
			}
		}
		return result;
	}

	public List<Arena> getPermittedArenas(Player p) {
		List<Arena> result = new ArrayList<Arena>();
		for (Arena arena : arenas) {
			if (p.hasPermission("mobarena.arenas." + arena.configName())) {
				result.add(arena);
			}
		}
		return result;
	}

	public List<Arena> getEnabledAndPermittedArenas(Player p) {
		List<Arena> result = getPermittedArenas(p);
		result.retainAll(getEnabledArenas());
		return result;
	}

	public Arena getArenaAtLocation(Location loc) {
		for (Arena arena : arenas) {
			if (arena.inRegion(loc)) {
				return arena;
			}
		}
		return null;
	}

	public Arena getArenaWithPlayer(Player p) {
		for (Arena arena : arenas) {
			if (arena.inArena(p)) {
				return arena;
			}
		}
		return null;
	}

	public Arena getArenaWithSpectator(Player p) {
		for (Arena arena : arenas) {
			if (arena.inSpec(p)) {
				return arena;
			}
		}
		return null;
	}
}
