package be.velledex.tabcore.config;

import be.velledex.tabcore.BasePlugin;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The plug-in's config.yml in its data folder. The shipped config.yml is
 * saved there first when it is absent, and gives the defaults.
 */
public class ConfigManager {
	/**
	 * Static state shared by all callers. Each constructor call replaces it, and config stays null
	 * until a ConfigLoader runs.
	 */
	static Plugin plugin = null;
	static YamlConfiguration config = null;
	static YamlConfiguration defaults = null;

	public ConfigManager(Plugin plugin, YamlConfiguration defaults) {
		this(plugin, defaults, false);
	}

	/**
	 * Prepare the configuration file, ConfigLoader loads it
	 * 
	 * @param plugin
	 *            Plugin
	 * @param defaults
	 *            Default configuration
	 * @param remote
	 *            The remote copy was synced first
	 */
	public ConfigManager(Plugin plugin, YamlConfiguration defaults, boolean remote) {
		ConfigManager.plugin = plugin;
		ConfigManager.defaults = defaults;
		// Copying only when the file is absent keeps the user's edits. reset overwrites the file.
		if (!new File(plugin.getDataFolder(), "config.yml").exists())
			plugin.saveResource("config.yml", false);
	}

	/**
	 * Get the shipped configuration
	 */
	public static YamlConfiguration getDefaults() {
		// Reads the jar copy on every call, never the file on disk, and uses BasePlugin's instance
		// rather than the stored plugin.
		return YamlConfiguration.loadConfiguration(new InputStreamReader(BasePlugin.getInstance()
				.getResource("config.yml"), StandardCharsets.UTF_8));
	}

	public static YamlConfiguration getConfig() {
		return config;
	}

	public static void setConfigVersion(int version) {
	}

	/**
	 * Replace the configuration with the shipped one
	 */
	public static void reset() {
		// The file is overwritten before it is reloaded. This needs a prior constructor call,
		// because plugin is null until then.
		plugin.saveResource("config.yml", true);
		new ConfigLoader(plugin);
	}

	/**
	 * Get the configuration as text
	 */
	public static String getContents() {
		return config.saveToString();
	}
}
