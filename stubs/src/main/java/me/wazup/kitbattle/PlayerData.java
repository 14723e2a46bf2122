// Stand-in for a KitBattle player's data: statistics, map, kit and the rank reached by the player's exp.
package me.wazup.kitbattle;

import java.util.List;

public class PlayerData {
	private final List<Rank> ranks;
	private int kills, deaths, killstreak, kitUnlockers, exp;
	private String map;
	private Kit kit;

	/** @param ranks the server's ranks, lowest required exp first */
	public PlayerData(List<Rank> ranks) {
		this.ranks = ranks;
	}

	public void addKill() {
		kills++;
		killstreak++;
	}

	public void addDeath() {
		deaths++;
		killstreak = 0;
	}

	public void addExp(int exp) {
		this.exp += exp;
	}

	public void setMap(String map) {
		this.map = map;
	}

	public void setKit(Kit kit) {
		this.kit = kit;
	}

	public int getKills() {
		return kills;
	}

	public int getDeaths() {
		return deaths;
	}

	public int getKillstreak() {
		return killstreak;
	}

	public int getKitUnlockers() {
		return kitUnlockers;
	}

	public String getMap() {
		return map;
	}

	public Kit getKit() {
		return kit;
	}

	/** The highest rank the exp reaches, null below the first. */
	public Rank getRank() {
		Rank rank = null;
		for (Rank r : ranks)
			if (exp >= r.getRequiredExp())
				rank = r;
		return rank;
	}

	/** The first rank the exp doesn't reach, null past the last. */
	public Rank getNextRank() {
		for (Rank r : ranks)
			if (exp < r.getRequiredExp())
				return r;
		return null;
	}
}
