// Stand-in for the BattleLevels plug-in's main class: the score each level needs and the players' statistics.
package me.robin.battlelevels;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class BattleLevels extends JavaPlugin {
	private static BattleLevels instance;
	private final double[] levelScores;
	private final Map<UUID, double[]> stats = new HashMap<UUID, double[]>();

	/** levelScores[i] is the score level i + 2 needs (level 1 needs none). */
	public BattleLevels(double... levelScores) {
		this.levelScores = levelScores;
		instance = this;
	}

	public static BattleLevels getInstance() {
		return instance;
	}

	/** Sets a player's score, kills, deaths and current kill streak. */
	public void setStats(UUID player, double score, int kills, int deaths, int killstreak) {
		stats.put(player, new double[] { score, kills, deaths, killstreak });
	}

	public Map<UUID, double[]> getStats() {
		return stats;
	}

	public double getStat(UUID player, int index) {
		return stats.containsKey(player) ? stats.get(player)[index] : 0;
	}

	public int getLevel(double score) {
		int level = 1;
		while (level - 1 < levelScores.length && score >= levelScores[level - 1])
			level++;
		return level;
	}

	/** Score the level needs; level 1 needs none, past the last level the last level's score. */
	public double getLevelScore(int level) {
		return level < 2 ? 0 : levelScores[Math.min(level, levelScores.length + 1) - 2];
	}
}
