// Stand-in for AutoSell's API (me.clip.autosell.AutoSellAPI): a player's shop, modes and multiplier.
package me.clip.autosell;

import org.bukkit.entity.Player;

import me.clip.autosell.multipliers.Multiplier;
import me.clip.autosell.objects.Shop;

public class AutoSellAPI {

	/** The player's personal multiplier while it runs, else null. */
	public static Multiplier getMultiplier(Player player) {
		Multiplier multiplier = AutoSell.get().multipliers.get(player.getUniqueId());
		return multiplier == null || multiplier.getMinutesLeft() < 0 ? null : multiplier;
	}

	public static boolean hasMultiplier(Player player) {
		return getMultiplier(player) != null;
	}

	public static Shop getCurrentShop(Player player) {
		return AutoSell.get().currentShops.get(player.getUniqueId());
	}

	public static boolean hasShop(Player player) {
		return getCurrentShop(player) != null;
	}

	public static boolean isInAutoSellMode(Player player) {
		return AutoSell.get().autoSellMode.contains(player.getUniqueId());
	}

	public static boolean isInAutoSmeltMode(Player player) {
		return AutoSell.get().autoSmeltMode.contains(player.getUniqueId());
	}
}
