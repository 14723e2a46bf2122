// Stand-in for EZRanksLite 1's API (what EZRanksLite.getAPI() returns): ranks and progress of a player.
package me.clip.ezrankslite;

import org.bukkit.entity.Player;

import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;

public class EZAPI {
	private final EZRanksLite plugin;

	EZAPI(EZRanksLite plugin) {
		this.plugin = plugin;
	}

	/** The player's next rank and its cost, or null when the player has none. */
	public NextRankup getNextRankup(Player player) {
		Rankup rankup = Rankup.getRankup(player);
		return rankup == null ? null : new NextRankup(rankup.getRankup(), String.valueOf(rankup.getCost()));
	}

	public double getEconBalance(Player player) {
		return plugin.getEconomy().getBalance(player);
	}

	public String getCurrentRank(Player player) {
		return plugin.getPerms().getPrimaryGroup(player);
	}

	public String getRankupPrefix(Player player) {
		Rankup rankup = Rankup.getRankup(player);
		return rankup == null ? "" : rankup.getPrefix();
	}

	public int getProgress(double balance, double cost) {
		return EcoUtil.getProgressInt(balance, cost);
	}

	public String getProgressBar(int progress) {
		return EcoUtil.getProgressBar(progress);
	}

	public static class NextRankup {
		private final String rank;
		private final String cost;

		NextRankup(String rank, String cost) {
			this.rank = rank;
			this.cost = cost;
		}

		public String getRank() {
			return rank;
		}

		public String getCost() {
			return cost;
		}
	}
}
