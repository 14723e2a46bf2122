// Stand-in for the MineFortress plug-in's main class: its arenas, the matches being played and their gamers.
package me.tigerhix.minefortress.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import me.tigerhix.minefortress.game.game.MFArena;

public class MineFortress extends JavaPlugin {
	private static MineFortress current;
	private final List<MFArena> arenas = new ArrayList<MFArena>();
	private final List<MFArena> matches = new ArrayList<MFArena>();
	private final List<Player> gamers = new ArrayList<Player>();

	public MineFortress() {
		current = this;
	}

	public static MineFortress current() {
		return current;
	}

	public void addArena(MFArena arena) {
		arenas.add(arena);
	}

	/** A match starts in the arena with these players. */
	public void startMatch(MFArena arena, Player... players) {
		matches.add(arena);
		for (Player player : players)
			gamers.add(player);
	}

	/** The first arena no match is played in, null when all are taken. */
	public MFArena getNextArena() {
		for (MFArena arena : arenas)
			if (!matches.contains(arena))
				return arena;
		return null;
	}

	public List<MFArena> getMatches() {
		return matches;
	}

	public List<Player> getGamers() {
		return gamers;
	}
}
