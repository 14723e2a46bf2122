// Stand-in for AutoSell's multipliers (me.clip.autosell.multipliers.Multipliers): the global one and those by permission.
package me.clip.autosell.multipliers;

import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import me.clip.autosell.AutoSell;
import me.clip.autosell.objects.Shop;

public class Multipliers {

	private static AutoSell autoSell() {
		return (AutoSell) Bukkit.getPluginManager().getPlugin("AutoSell");
	}

	public static Multiplier getGlobalMultiplier() {
		Multiplier global = autoSell().globalMultiplier;
		return global == null || global.getMinutesLeft() < 0 ? null : global;
	}

	/** The permission multiplier of the highest priority the player has the permission of. */
	private static PermissionMultiplier best(Player player, List<PermissionMultiplier> multipliers) {
		PermissionMultiplier best = null;
		for (PermissionMultiplier multiplier : multipliers) {
			if (player.hasPermission(multiplier.getPermission())
					&& (best == null || multiplier.getPriority() > best.getPriority())) {
				best = multiplier;
			}
		}
		return best;
	}

	public static PermissionMultiplier getPermissionMultiplier(Player player) {
		return best(player, autoSell().permissionMultipliers);
	}

	public static PermissionMultiplier getAreaMultiplier(Player player, Shop shop) {
		return best(player, autoSell().areaMultipliers.getOrDefault(shop.getName(),
				Collections.<PermissionMultiplier>emptyList()));
	}
}
