// Stand-in for EnchantmentTokens' currency manager (me.JordyPwner.EnchantmentTokens.Utils.CurrencyManager): token accounts.
package me.JordyPwner.EnchantmentTokens.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class CurrencyManager {
	private static final Map<UUID, Integer> accounts = new HashMap<>();

	public static void addBalance(Player player, int amount) {
		accounts.put(player.getUniqueId(), getBalance(player) + amount);
	}

	public static boolean hasAccount(Player player) {
		return accounts.containsKey(player.getUniqueId());
	}

	public static int getBalance(Player player) {
		return accounts.getOrDefault(player.getUniqueId(), 0);
	}

	public static void clear() {
		accounts.clear();
	}
}
