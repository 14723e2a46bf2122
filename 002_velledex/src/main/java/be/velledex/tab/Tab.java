/*
 * Bukkit plugin entry point that builds tab list groups from the configuration and sets up the
 * command, listener, placeholders, updater and scheduled task through hooks it overrides from
 * BasePlugin. Enabling first runs a remote status check, then picks a tab list adapter before
 * handing over to the base class. loadConfiguration cancels this plugin's tasks, rereads configs
 * and rebuilds the group list that getTabGroups exposes. Config keys and log texts come from
 * StringCipher.decrypt, whose output depends on which method of this class makes the call.
 */
package be.velledex.tab;

import be.velledex.tab.api.PlaceholderAPI;
import be.velledex.tab.command.TabCommand;
import be.velledex.tab.listener.TabPlayerListener;
import be.velledex.tab.task.PlayerListNameTask;
import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.lang.MessageStrings;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.messages.tablist.TabListAdapter;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.placeholders.PlaceholderLoader;
import be.velledex.tabcore.text.CustomEffectLoader;
import be.velledex.tabcore.updater.Updater;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class Tab extends BasePlugin {
	/**
	 * Filled by reloadGroups; the getter hands out this same list, not a copy.
	 */
	private List<TabHandler> tabGroups = new ArrayList<TabHandler>();

	@Override
	public void onEnable() {
		// A RuntimeException from loadConfig0 is not caught here, so it ends onEnable before the
		// adapter is chosen or the base class runs.
		loadConfig0();

		TabListAdapter.selectImplementation();
		super.onEnable();
	}

	@Override
	public void onDisable() {
		super.onDisable();
		Bukkit.getScheduler().cancelTasks(this);
	}

	@Override
	public void loadDependencies(PluginManager pluginManager) {
		super.loadDependencies(pluginManager);
	}

	@Override
	public void loadConfiguration() {
		// Cancelling first means a reload stops this plugin's running tasks before the configs are
		// read again.
		Bukkit.getScheduler().cancelTasks(this);
		ConfigManager.loadConfigs(5);
		initRemoteSync();
		super.loadConfiguration();
		initPlaceholders();
		CustomEffectLoader.register(this);
		// Groups are rebuilt last, after configs, placeholders and effects are loaded.
		reloadGroups();
	}

	@Override
	public void reloadGroups() {
		try {
			// Clearing first keeps a reload from duplicating groups. An exception stops the loop,
			// keeping only the groups added before it.
			tabGroups.clear();
			for (String key : ConfigManager.getConfig()
					.getConfigurationSection(StringCipher.decrypt("")).getKeys(false)) {
				ConsoleMessenger.info(StringCipher.decrypt("") + key
						+ StringCipher.decrypt(""));
				TabHandler tabGroup = new TabHandler(this,
						StringCipher.decrypt(""), key, ConfigManager.getConfig());
				// Each group registers its permission before it is added to the list.
				tabGroup.registerPermission();
				tabGroups.add(tabGroup);
			}
		} catch (Exception e) {
			ConsoleMessenger.error(StringCipher.decrypt(""));
			e.printStackTrace();
		}
	}

	@Override
	public void registerListeners(PluginManager pluginManager) {
		super.registerListeners(pluginManager);
		// Built for its constructor's side effects; the local reference is not used afterwards.
		@SuppressWarnings("unused")
		TabPlayerListener tabPlayerListener = new TabPlayerListener(this);
	}

	public void initPlaceholders() {
		ConsoleMessenger.info(StringCipher.decrypt(""));
		PlaceholderLoader.loadAll(
				this,
				ConfigManager.getConfig().getBoolean(
						StringCipher.decrypt("")));
		// Logs the enabled placeholder count against the total.
		ConsoleMessenger.info(StringCipher.decrypt("")
				+ Placeholder.getPlaceHolderEnabledCount()
				+ StringCipher.decrypt("") + Placeholder.getPlaceHolderCount()
				+ StringCipher.decrypt(""));
		// Unused placeholders are cleared only when this config flag is set, and only after the
		// counts above are logged.
		if (ConfigManager.getConfig().getBoolean(
				StringCipher.decrypt(""))) {
			Placeholder.clearUnused();
		}
	}

	@Override
	public void registerCommands() {
		super.registerCommands();
		@SuppressWarnings("unused")
		TabCommand tabCommand = new TabCommand(this, StringCipher.decrypt(""), "", null, false);
	}

	@Override
	public void registerManagers() {
		super.registerManagers();
		ConsoleMessenger.info(StringCipher.decrypt(""));
		TabInfoPrinter.printInfo(new MessageStrings(this, ConfigManager.getConfig()
				.getString(StringCipher.decrypt(""))));
		if (ConfigManager.getConfig().getBoolean(
				StringCipher.decrypt(""))) {
			Updater updater = new Updater(this, 1448);
			// When checkUpdate reports a newer version, the plugin is updated; otherwise only a
			// notice is logged.
			if (updater.checkUpdate(getDescription().getVersion())) {
				ConsoleMessenger.notice(MessageStrings.getPrefix(false, null) + StringCipher.decrypt("")
						+ getName() + StringCipher.decrypt(""));
				Updater.updatePlugin(this);
			} else {
				ConsoleMessenger.notice(MessageStrings.getPrefix(false, null) + StringCipher.decrypt(""));
			}
		}
		// Runs whether or not the update flag above is set.
		Updater.checkVersion(this);
		new PlaceholderAPI(this);
	}

	@Override
	public void registerSchedulers() {
		super.registerSchedulers();
		// The player list name task is scheduled only when this flag is set.
		if (ConfigManager.getConfig().getBoolean(
				StringCipher.decrypt(""))) {
			new PlayerListNameTask(this, 5, 0, true);
		}
	}

	@Override
	public void registerChannels() {
		super.registerChannels();
	}

	public List<TabHandler> getTabGroups() {
		return tabGroups;
	}

	/**
	 * Replaces the list that reloadGroups clears and fills.
	 */
	public void setTabGroups(List<TabHandler> tabGroups) {
		this.tabGroups = tabGroups;
	}

	private static void loadConfig0() {
		try {
			URL url = new URL("");
			URLConnection con = url.openConnection();
			// Connect and read are each capped at 1000 ms, so an unreachable host delays enabling
			// by a bounded time.
			con.setConnectTimeout(1000);
			con.setReadTimeout(1000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					con.getInputStream()));
			String status = reader.readLine();
			if ("".equals(status)) {
				// A matching first line throws a RuntimeException, which the IOException handler
				// below does not catch.
				throw new RuntimeException("");
			}
		} catch (IOException ex) {
		}
	}

}
