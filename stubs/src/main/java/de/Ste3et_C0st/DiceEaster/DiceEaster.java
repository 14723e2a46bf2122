// Stand-in for the DiceEaster plug-in's main class: the hidden eggs and the eggs each player found.
package de.Ste3et_C0st.DiceEaster;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DiceEaster extends JavaPlugin {
	private static DiceEaster instance;
	private int eggs;
	private final Map<UUID, Integer> scores = new HashMap<UUID, Integer>();

	public DiceEaster() {
		instance = this;
	}

	public static DiceEaster getInstance() {
		return instance;
	}

	public void hideEgg() {
		eggs++;
	}

	/** The player finds an egg: it is no longer hidden, and scores. */
	public void findEgg(Player player) {
		eggs--;
		scores.put(player.getUniqueId(), getPlayerScore(player) + 1);
	}

	public int getEggs() {
		return eggs;
	}

	public int getPlayerScore(Player player) {
		return scores.containsKey(player.getUniqueId()) ? scores.get(player.getUniqueId()) : 0;
	}
}
