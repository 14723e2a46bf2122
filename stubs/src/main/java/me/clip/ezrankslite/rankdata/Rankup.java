// Stand-in for EZRanksLite's rankups (me.clip.ezrankslite.rankdata.Rankup): from a rank (a permission group) to the next.
package me.clip.ezrankslite.rankdata;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import me.clip.ezrankslite.EZRanksLite;
import me.clip.ezrankslite.util.EcoUtil;

public class Rankup {
	private static final Map<String, Rankup> rankups = new LinkedHashMap<>();
	private static Rankup lastRank;
	private final int order;
	private final String rank;
	private final String rankup;
	private final double cost;
	private final String prefix;

	/** A rankup from rank to rankup at that cost; without a rankup (null) it is the last rank. */
	public Rankup(int order, String rank, String rankup, double cost, String prefix) {
		this.order = order;
		this.rank = rank;
		this.rankup = rankup;
		this.cost = cost;
		this.prefix = prefix;
		if (rankup == null) {
			lastRank = this;
		} else {
			rankups.put(rank.toLowerCase(), this);
		}
	}

	public static Rankup getRankup(String rank) {
		return rank == null ? null : rankups.get(rank.toLowerCase());
	}

	/** The rankup from the player's primary group. */
	public static Rankup getRankup(Player player) {
		EZRanksLite plugin = (EZRanksLite) Bukkit.getPluginManager().getPlugin("EZRanksLite");
		return getRankup(plugin.getPerms().getPrimaryGroup(player));
	}

	public static boolean isLastRank(String rank) {
		return lastRank != null && lastRank.getRank().equalsIgnoreCase(rank);
	}

	public static boolean isLastRank(Player player) {
		EZRanksLite plugin = (EZRanksLite) Bukkit.getPluginManager().getPlugin("EZRanksLite");
		return isLastRank(plugin.getPerms().getPrimaryGroup(player));
	}

	public static Rankup getLastRank() {
		return lastRank;
	}

	public static void clear() {
		rankups.clear();
		lastRank = null;
	}

	public int getOrder() {
		return order;
	}

	public String getRank() {
		return rank;
	}

	public String getRankup() {
		return rankup;
	}

	public double getCost() {
		return cost;
	}

	public String getCostString() {
		return EcoUtil.fixMoney(cost);
	}

	public String getPrefix() {
		return prefix;
	}
}
