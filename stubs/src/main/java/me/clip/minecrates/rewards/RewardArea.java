// Stand-in for a MineCrates reward area (me.clip.minecrates.rewards.RewardArea): its counter, chance and rewards.
package me.clip.minecrates.rewards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class RewardArea {
	private static final Map<String, RewardArea> areas = new HashMap<>();
	private final String name;
	private final String permission;
	private final int threshold;
	private final double dropChance;
	private int counter;
	public final List<String> alternateAreas = new ArrayList<>();
	public final List<ItemStack> rewards = new ArrayList<>();

	/** A reward area (registered under its id); permission null = anyone may use it. */
	public RewardArea(String id, String name, String permission, int threshold, double dropChance) {
		this.name = name;
		this.permission = permission;
		this.threshold = threshold;
		this.dropChance = dropChance;
		areas.put(id, this);
	}

	public static RewardArea getRewardArea(String id) {
		return areas.get(id);
	}

	public static void clear() {
		areas.clear();
	}

	public String getName() {
		return name;
	}

	public String getPermission() {
		return permission;
	}

	public boolean usePermission() {
		return permission != null;
	}

	public boolean hasPermission(Player player) {
		return !usePermission() || player.hasPermission(permission);
	}

	public int getThreshold() {
		return threshold;
	}

	public double getDropChance() {
		return dropChance;
	}

	public int getCounter() {
		return counter;
	}

	public boolean hasAlternateAreas() {
		return !alternateAreas.isEmpty();
	}

	public boolean hasRewardListLoaded() {
		return !rewards.isEmpty();
	}
}
