// Stand-in for the EZRanksPro plug-in's main class: the economy and permissions its ranks use.
package me.clip.ezrankspro;

import org.bukkit.plugin.java.JavaPlugin;

import me.clip.ezrankspro.rankdata.Rankup;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

public class EZRanksPro extends JavaPlugin {
	private final Economy economy;
	private final Permission perms;

	public EZRanksPro(Economy economy, Permission perms) {
		this.economy = economy;
		this.perms = perms;
	}

	public Economy getEconomy() {
		return economy;
	}

	public Permission getPerms() {
		return perms;
	}

	@Override
	public void onDisable() {
		Rankup.clear();
	}
}
