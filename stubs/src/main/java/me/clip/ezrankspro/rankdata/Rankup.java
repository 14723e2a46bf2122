// Stand-in for EZRanksPro's rankups (me.clip.ezrankspro.rankdata.Rankup): from a rank (a permission group) to the next.
package me.clip.ezrankspro.rankdata;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import me.clip.ezrankspro.EZRanksPro;

public class Rankup extends me.clip.ezrankslite.rankdata.Rankup {

	/** A rankup from rank to rankup at that cost; without a rankup (null) it is the last rank. */
	public Rankup(int order, String rank, String rankup, double cost, String prefix) {
		super(order, rank, rankup, cost, prefix);
	}

	public static Rankup getRankup(String rank) {
		return (Rankup) me.clip.ezrankslite.rankdata.Rankup.getRankup(rank);
	}

	/** The rankup from the player's primary group. */
	public static Rankup getRankup(Player player) {
		EZRanksPro plugin = (EZRanksPro) Bukkit.getPluginManager().getPlugin("EZRanksPro");
		return getRankup(plugin.getPerms().getPrimaryGroup(player));
	}

	public static boolean isLastRank(Player player) {
		EZRanksPro plugin = (EZRanksPro) Bukkit.getPluginManager().getPlugin("EZRanksPro");
		return isLastRank(plugin.getPerms().getPrimaryGroup(player));
	}
}
