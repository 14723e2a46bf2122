// Stand-in for the EZRanksLite plug-in's main class: its economy, permissions, API and custom placeholders.
package me.clip.ezrankslite;

import org.bukkit.plugin.java.JavaPlugin;

import me.clip.ezrankslite.rankdata.Rankup;
import me.clip.ezrankslite.util.EcoUtil;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

public class EZRanksLite extends JavaPlugin {
	private static EZAPI api;
	private final Economy economy;
	private final Permission perms;
	private final PlaceholderHandler placeholders = new PlaceholderHandler();

	public EZRanksLite(Economy economy, Permission perms) {
		this.economy = economy;
		this.perms = perms;
		api = new EZAPI(this);
	}

	public static EZAPI getAPI() {
		return api;
	}

	public static String fixMoney(double money) {
		return EcoUtil.fixMoney(money);
	}

	public Economy getEconomy() {
		return economy;
	}

	public Permission getPerms() {
		return perms;
	}

	public PlaceholderHandler getPlaceholders() {
		return placeholders;
	}

	@Override
	public void onDisable() {
		Rankup.clear();
	}
}
