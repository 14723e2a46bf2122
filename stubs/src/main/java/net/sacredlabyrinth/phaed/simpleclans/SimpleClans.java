// Stand-in for the SimpleClans plug-in's main class: gives access to its clan manager.
package net.sacredlabyrinth.phaed.simpleclans;

import org.bukkit.plugin.java.JavaPlugin;

import net.sacredlabyrinth.phaed.simpleclans.managers.ClanManager;

public class SimpleClans extends JavaPlugin {
	private static SimpleClans instance;
	private final ClanManager clanManager = new ClanManager();

	public SimpleClans() {
		instance = this;
	}

	public static SimpleClans getInstance() {
		return instance;
	}

	public ClanManager getClanManager() {
		return clanManager;
	}
}
