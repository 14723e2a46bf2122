package be.velledex.tabcore.config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Loads config.yml from the plug-in's data folder into the ConfigManager
 */
public class ConfigLoader {

	public ConfigLoader(Plugin plugin) {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
		// Keys missing on disk fall back to ConfigManager.defaults, so a ConfigManager must have
		// been constructed first.
		config.setDefaults(ConfigManager.defaults);
		ConfigManager.config = config;
	}
}
