// Stand-in for EZRanksPro's cost handler (me.clip.ezrankspro.multipliers.CostHandler): cost multipliers and discounts per player.
package me.clip.ezrankspro.multipliers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class CostHandler {
	private static final Map<UUID, Double> multipliers = new HashMap<>();
	private static final Map<UUID, Double> discounts = new HashMap<>();

	public static void setMultiplier(Player player, double multiplier) {
		multipliers.put(player.getUniqueId(), multiplier);
	}

	/** Discount in percent. */
	public static void setDiscount(Player player, double percent) {
		discounts.put(player.getUniqueId(), percent);
	}

	public static double getMultiplier(Player player, double cost) {
		return cost * multipliers.getOrDefault(player.getUniqueId(), 1D);
	}

	public static double getDiscount(Player player, double cost) {
		return cost - cost * discounts.getOrDefault(player.getUniqueId(), 0D) / 100;
	}
}
