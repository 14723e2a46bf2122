// Stand-in for the Bukkit API: org.bukkit.configuration.file.FileConfiguration, a configuration kept in a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {
	private ConfigurationSection defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public ConfigurationSection getDefaults() {
		return defaults;
	}

	public void setDefaults(ConfigurationSection defaults) {
		// Null is accepted here; Bukkit's setDefaults rejects it.
		this.defaults = defaults;
	}

	@Override
	public void addDefault(String path, Object value) {
		if (defaults == null) {
			defaults = new YamlConfiguration();
		}
		defaults.set(path, value);
	}

	public void addDefaults(Map<String, Object> defaults) {
		for (Map.Entry<String, Object> entry : defaults.entrySet()) {
			addDefault(entry.getKey(), entry.getValue());
		}
	}

	public void addDefaults(ConfigurationSection defaults) {
		addDefaults(defaults.getValues(true));
	}

	public abstract String saveToString();

	public abstract void loadFromString(String contents) throws InvalidConfigurationException;

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public void save(String file) throws IOException {
		save(new File(file));
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		// A missing file raises NoSuchFileException here, not the FileNotFoundException that
		// Bukkit's FileInputStream gives.
		loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}

	public void load(String file) throws IOException, InvalidConfigurationException {
		load(new File(file));
	}

	public void load(Reader reader) throws IOException, InvalidConfigurationException {
		StringBuilder builder = new StringBuilder();
		char[] buffer = new char[4096];
		int read;
		try (Reader input = reader) {
			while ((read = input.read(buffer)) > 0) {
				builder.append(buffer, 0, read);
			}
		}
		loadFromString(builder.toString());
	}
}
