// Stand-in for the AutoSell plug-in's main class: sellers' stats, shops, modes and multipliers it holds.
package me.clip.autosell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import me.clip.autosell.multipliers.Multiplier;
import me.clip.autosell.multipliers.PermissionMultiplier;
import me.clip.autosell.objects.SellerStats;
import me.clip.autosell.objects.Shop;

public class AutoSell extends JavaPlugin {
	private final List<SellerStats> stats = new ArrayList<>();
	public final Map<UUID, Shop> currentShops = new HashMap<>();
	public final Set<UUID> autoSellMode = new HashSet<>();
	public final Set<UUID> autoSmeltMode = new HashSet<>();
	/** Personal multipliers, and the global one (or null). */
	public final Map<UUID, Multiplier> multipliers = new HashMap<>();
	public Multiplier globalMultiplier;
	/** Multipliers given by a permission, and per shop name those for that shop's area. */
	public final List<PermissionMultiplier> permissionMultipliers = new ArrayList<>();
	public final Map<String, List<PermissionMultiplier>> areaMultipliers = new HashMap<>();

	public List<SellerStats> getStats() {
		return stats;
	}

	static AutoSell get() {
		return (AutoSell) Bukkit.getPluginManager().getPlugin("AutoSell");
	}
}
