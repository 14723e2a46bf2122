// Stand-in for the EnchantmentTokens plug-in's main class; its accounts go when it is disabled.
package me.JordyPwner.EnchantmentTokens;

import org.bukkit.plugin.java.JavaPlugin;

import me.JordyPwner.EnchantmentTokens.Utils.CurrencyManager;

public class EnchantmentTokens extends JavaPlugin {
	@Override
	public void onDisable() {
		CurrencyManager.clear();
	}
}
