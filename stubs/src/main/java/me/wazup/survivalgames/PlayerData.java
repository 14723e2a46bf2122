// Stand-in for a SurvivalGames player's data: kills, deaths, wins and coins.
package me.wazup.survivalgames;

import org.bukkit.entity.Player;

public class PlayerData {
	public int kills, deaths, wins;
	private int coins;

	public void addCoins(int coins) {
		this.coins += coins;
	}

	public int getCoins(Player player) {
		return coins;
	}
}
