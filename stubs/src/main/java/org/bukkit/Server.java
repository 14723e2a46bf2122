// Stand-in for the Bukkit API: org.bukkit.Server, the server a plug-in runs in.
package org.bukkit;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	String getName();

	String getVersion();

	String getBukkitVersion();

	Logger getLogger();

	BukkitScheduler getScheduler();

	PluginManager getPluginManager();

	Collection<? extends Player> getOnlinePlayers();

	Player getPlayer(String name);

	Player getPlayer(UUID id);

	OfflinePlayer getOfflinePlayer(String name);

	OfflinePlayer getOfflinePlayer(UUID id);

	File getUpdateFolderFile();

	ConsoleCommandSender getConsoleSender();

	boolean dispatchCommand(CommandSender sender, String commandLine);

	PluginCommand getPluginCommand(String name);

	OfflinePlayer[] getOfflinePlayers();

	int getMaxPlayers();

	String getMotd();

	Messenger getMessenger();

	void sendPluginMessage(Plugin source, String channel, byte[] message);

	ServicesManager getServicesManager();

	World getWorld(String name);

	List<World> getWorlds();
}
