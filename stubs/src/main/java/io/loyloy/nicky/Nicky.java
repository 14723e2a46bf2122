// Stand-in for the Nicky plug-in's main class: its nickname settings (given as its config text) and nick database.
package io.loyloy.nicky;

import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import io.loyloy.nicky.databases.NickDatabase;

public class Nicky extends JavaPlugin {
	private static YamlConfiguration settings;
	private static NickDatabase database;

	public Nicky(String config) throws InvalidConfigurationException {
		settings = new YamlConfiguration();
		settings.loadFromString(config);
		database = new NickDatabase();
	}

	public static NickDatabase getNickDatabase() {
		return database;
	}

	public static int getMinLength() {
		return settings.getInt("min_length");
	}

	public static int getLength() {
		return settings.getInt("length");
	}

	public static String getCharacters() {
		return settings.getString("characters");
	}

	public static String getPrefix() {
		return settings.getString("prefix");
	}

	public static String getNickPrefix() {
		return settings.getString("nick_prefix");
	}

	public static boolean isTabsUsed() {
		return settings.getBoolean("tab");
	}

	public static boolean isTagAPIUsed() {
		return settings.getBoolean("tagapi");
	}

	public static boolean isUnique() {
		return settings.getBoolean("unique");
	}

	public static List<String> getBlacklist() {
		return settings.getStringList("blacklist");
	}
}
