// Stand-in for the SQLPerms plug-in's main class: its rank store and configuration.
package src.john01dav.sqlperms;

import org.bukkit.plugin.java.JavaPlugin;

import src.john01dav.sqlperms.database.DataStore;

public class SQLPerms extends JavaPlugin {
	private final DataStore dataStore = new DataStore();
	private final ConfigManager configManager = new ConfigManager();

	public DataStore getDataStore() {
		return dataStore;
	}

	public ConfigManager getConfigManager() {
		return configManager;
	}
}
