// Stand-in for the Bukkit API: org.bukkit.plugin.Plugin.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Bukkit's Plugin extends TabExecutor, while this stub extends only CommandExecutor.
 */
public interface Plugin extends CommandExecutor {
	String getName();

	PluginDescriptionFile getDescription();

	Server getServer();

	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();

	void saveDefaultConfig();

	void reloadConfig();

	InputStream getResource(String filename);

	void saveResource(String resourcePath, boolean replace);

	Logger getLogger();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
