/*
 * Loads one changelog YAML from the plugin's data/changelogs folder and holds its plugin name,
 * parsed version and color-translated change lines. All reading happens in the constructor, and
 * the getters only return the stored fields.
 */
package be.velledex.tabcore.config;

import be.velledex.tabcore.query.PluginVersion;
import be.velledex.tabcore.util.ChatColors;
import be.velledex.tabcore.data.ConfigFile;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class ChangelogEntry {
	private String pluginName = "";
	private PluginVersion version = null;
	private List<String> changes = new ArrayList<String>();
	private ConfigFile file = null;

	public ChangelogEntry(Plugin plugin, String fileName) {
		// The name is passed with its ".yml" text removed, so "1.2.yml" becomes "1.2".
		file = new ConfigFile(plugin, "data/changelogs", fileName.replace(
				".yml", ""), "CHANGE-LOG", false);
		// Any exception is swallowed, so fields not yet assigned keep their defaults: empty name,
		// null version, empty list.
		try {
			YamlConfiguration config = file.getConfig();

			this.pluginName = config.getString("plugin");
			this.version = new PluginVersion(config.getString("version"));
			this.changes = config.getStringList("changes");
			// Each line is replaced in place with its colorized form.
			for (int i = 0; i < changes.size(); i++) {
				changes.set(i, ChatColors.colorize(changes.get(i)));
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * @return the changes
	 */
	public List<String> getChanges() {
		// Returns the stored list itself, so a caller's edits change this entry.
		return changes;
	}

	/**
	 * @return the pluginName
	 */
	public String getPluginName() {
		return pluginName;
	}

	/**
	 * @return the version
	 */
	public PluginVersion getVersion() {
		return version;
	}
}
