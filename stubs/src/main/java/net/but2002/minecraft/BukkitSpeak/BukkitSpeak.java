// Stand-in for the BukkitSpeak plug-in's main class: the TeamSpeak channels and clients, muted players and hooks.
package net.but2002.minecraft.BukkitSpeak;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitSpeak extends JavaPlugin {
	private static final NameList channels = new NameList();
	private static final NameList clients = new NameList();
	private static final List<String> muted = new ArrayList<String>();

	public static NameList getChannelList() {
		return channels;
	}

	public static NameList getClientList() {
		return clients;
	}

	public static List<String> getMutedList() {
		return muted;
	}

	public static void setMuted(Player player, boolean mute) {
		muted.remove(player.getName());
		if (mute)
			muted.add(player.getName());
	}

	public static boolean getMuted(Player player) {
		return muted.contains(player.getName());
	}

	public static boolean hasFactions() {
		return Bukkit.getPluginManager().getPlugin("Factions") != null;
	}

	public static boolean hasMcMMO() {
		return Bukkit.getPluginManager().getPlugin("mcMMO") != null;
	}

	public static boolean useHerochat() {
		return Bukkit.getPluginManager().getPlugin("Herochat") != null;
	}
}
