// Stand-in for the Bukkit API: org.bukkit.configuration.file.YamlConfiguration, a YAML file read and written by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		Map<String, Object> values = toMap();
		String dump = new Yaml(options).dump(values);
		// Header comments are neither written nor read in this stub, unlike Bukkit's
		// YamlConfiguration.
		return values.isEmpty() ? "" : dump;
	}

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		Object loaded;
		try {
			loaded = new Yaml().load(contents);
		} catch (YAMLException ex) {
			throw new InvalidConfigurationException("Invalid YAML", ex);
		}
		map.clear();
		if (loaded instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) loaded).entrySet()) {
				set(String.valueOf(entry.getKey()), entry.getValue());
			}
		} else if (loaded != null) {
			throw new InvalidConfigurationException("Top level is not a Map.", null);
		}
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException | java.nio.file.NoSuchFileException ex) {
		} catch (IOException | InvalidConfigurationException ex) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load " + file, ex);
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(reader);
		} catch (IOException | InvalidConfigurationException ex) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load configuration from stream", ex);
		}
		return config;
	}
}
