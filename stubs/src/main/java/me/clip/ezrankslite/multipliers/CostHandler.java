// Stand-in for EZRanksLite's cost handler (me.clip.ezrankslite.multipliers.CostHandler): cost multipliers and discounts per player.
package me.clip.ezrankslite.multipliers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class CostHandler {
	private static final Map<UUID, Double> multipliers = new HashMap<>();
	private static final Map<UUID, Double> discounts = new HashMap<>();

	public static double getMultiplier(Player player, double cost) {
		return cost * multipliers.getOrDefault(player.getUniqueId(), 1D);
	}

	public static double getDiscount(Player player, double cost) {
		return cost - cost * discounts.getOrDefault(player.getUniqueId(), 0D) / 100;
	}
}
