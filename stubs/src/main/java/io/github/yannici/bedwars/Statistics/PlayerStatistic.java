// Stand-in for the BedwarsRel plug-in's API: a player's stored statistics.
package io.github.yannici.bedwars.Statistics;

import org.bukkit.OfflinePlayer;

public class PlayerStatistic {
	private final long id;
	private final OfflinePlayer player;
	private int kills;
	private int deaths;
	private int destroyedBeds;
	private int wins;
	private int loses;
	private int score;
	private int currentScore;

	public PlayerStatistic(long id, OfflinePlayer player) {
		this.id = id;
		this.player = player;
	}

	public void addKill() {
		kills++;
	}

	public void addDeath() {
		deaths++;
	}

	/** The player's game ended, won or lost; the points of this game count for the total score. */
	public void addGame(boolean won) {
		if (won) {
			wins++;
		} else {
			loses++;
		}
		score += currentScore;
		currentScore = 0;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return player.getName();
	}

	public String getUUID() {
		return player.getUniqueId().toString();
	}

	/** The statistics table and its key column, as the plug-in's storage names them */
	public static String keyField = "";
	public static String tableName = "";

	public String getKeyField() {
		return keyField;
	}

	public String getTableName() {
		return tableName;
	}

	public int getKills() {
		return kills;
	}

	public int getDeaths() {
		return deaths;
	}

	public double getKD() {
		return deaths == 0 ? kills : (double) kills / deaths;
	}

	public int getDestroyedBeds() {
		return destroyedBeds;
	}

	public int getWins() {
		return wins;
	}

	public int getLoses() {
		return loses;
	}

	public int getGames() {
		return wins + loses;
	}

	public int getScore() {
		return score;
	}

	public int getCurrentScore() {
		return currentScore;
	}

	public boolean isNew() {
		return getGames() == 0;
	}

	public boolean isOnce() {
		return getGames() == 1;
	}
}
