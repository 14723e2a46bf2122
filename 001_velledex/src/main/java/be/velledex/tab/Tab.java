/*
 * Main plugin class whose overrides hook into BasePlugin's lifecycle. onEnable first runs a remote
 * check, then selects a tab-list implementation before the superclass starts. loadConfiguration
 * cancels this plugin's tasks, sets the config version, then loads placeholders, event hooks,
 * custom effects and finally the tab groups. registerManagers can check for and download updates,
 * and it creates the player manager and placeholder API. The tabGroups list is rebuilt by
 * reloadGroups and read by getUsedPlaceholders.
 */
package be.velledex.tab;

import be.velledex.tab.api.PlaceholderAPI;
import be.velledex.tab.commands.TabCommand;
import be.velledex.tab.listener.PlayerTabListener;
import be.velledex.tab.tablist.NicknameTabListTask;
import be.velledex.tab.user.TabPlayerManager;
import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.events.EventBase;
import be.velledex.tabcore.events.EventRegistrar;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.updater.TokenStore;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.messages.tablist.TabListAdapter;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.placeholders.PlaceholderLoader;
import be.velledex.tabcore.replacer.CustomEffects;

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
	/* Groups */
	private List<TabGroup> tabGroups = new ArrayList<TabGroup>();

	@Override
	public void onEnable() {
		// Runs before super.onEnable, so a RuntimeException from it stops enabling before any
		// other setup.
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
	public void loadDependencies(PluginManager pm) {
		super.loadDependencies(pm);
	}

	@Override
	public void loadConfiguration() {
		// Removes every task this plugin has scheduled before the configuration is read again.
		Bukkit.getScheduler().cancelTasks(this);
		// Set before super.loadConfiguration reads the config.
		ConfigManager.setConfigVersion(5);
		initRemoteSync();
		super.loadConfiguration();
		initPlaceholders();
		initEventHooks();
		CustomEffects.init(this);
		// Groups are built last, after the config and placeholders they read have been loaded.
		reloadGroups();
	}

	@Override
	public void reloadGroups() {
		try {
			// Cleared first so a reload does not keep groups from the previous load.
			tabGroups.clear();
			// getKeys(false) returns only the direct child keys, and each key becomes one group. A
			// missing section yields null, and the resulting exception is caught and logged below.
			for (String group : ConfigManager.getConfig()
					.getConfigurationSection(StringDecryptor.decrypt(""))
					.getKeys(false)) {
				ConsoleMessenger.info(StringDecryptor.decrypt("")
						+ group + StringDecryptor.decrypt(""));
				TabGroup tabGroup = new TabGroup(this,
						StringDecryptor.decrypt(""), group,
						ConfigManager.getConfig());
				tabGroup.registerPermission();
				tabGroups.add(tabGroup);
			}

			// Filtering runs after the loop, so it sees the placeholders of all groups.
			if (ConfigManager.getConfig()
					.getBoolean(StringDecryptor.decrypt("")))
				Placeholder.filterUsedPlaceholder(getUsedPlaceholders());

		}
		catch (Exception e) {
			ConsoleMessenger.error(StringDecryptor.decrypt(""));
			e.printStackTrace();
		}
	}

	/**
	 * Collects the union of the placeholders in both templates of every group, dropping duplicates
	 * by equals through a linear contains. Order is first appearance, with the secondary template
	 * before the primary. For example, secondary {x,y} and primary {y,z} give [x,y,z].
	 */
	public List<Placeholder> getUsedPlaceholders() {
		List<Placeholder> usedPlaceholders = new ArrayList<Placeholder>();
		for (TabGroup group : getTabGroups()) {
			for (Placeholder pl : group.getSecondaryTemplate().getPlaceholders())
				if (!usedPlaceholders.contains(pl))
					usedPlaceholders.add(pl);
			for (Placeholder pl : group.getPrimaryTemplate().getPlaceholders())
				if (!usedPlaceholders.contains(pl))
					usedPlaceholders.add(pl);
		}
		return usedPlaceholders;
	}

	@Override
	public void registerListeners(PluginManager pm) {
		super.registerListeners(pm);
		new PlayerTabListener(this);
	}

	public void initEventHooks() {
		ConsoleMessenger.info(StringDecryptor.decrypt(""));
		EventBase.initialize();
		EventBase.setIdentifier(StringDecryptor.decrypt(""));
		EventRegistrar.registerEvents(this, false);
		EventBase.registerCallback(new TabResetListener());
	}

	public void initPlaceholders() {
		ConsoleMessenger.info(StringDecryptor.decrypt(""));
		PlaceholderLoader.load(this,
				ConfigManager.getConfig().getBoolean(StringDecryptor.decrypt("")));
		ConsoleMessenger.info(StringDecryptor.decrypt("")
				+ Placeholder.getPlaceHolderEnabledCount() + StringDecryptor.decrypt("")
				+ Placeholder.getPlaceHolderCount() + StringDecryptor.decrypt(""));
		if (ConfigManager.getConfig().getBoolean(
				StringDecryptor.decrypt("")))
			Placeholder.clearUnused();
	}

	@Override
	public void registerCommands() {
		super.registerCommands();
		new TabCommand(this, StringDecryptor.decrypt(""), "", null, false);
	}

	@Override
	public void registerManagers() {
		super.registerManagers();
		ConsoleMessenger.info(StringDecryptor.decrypt(""));
		MessageSender.sendInfo(
				new Messages(this, ConfigManager.getConfig().getString(StringDecryptor.decrypt(""))));
		// The same id is passed to both TokenStore and ResourceUpdater.
		int resourceId = 1448;
		if (ConfigManager.getConfig().getBoolean(StringDecryptor.decrypt("")))
			if (new TokenStore(this, resourceId).checkUpdate(getDescription().getVersion())) {
				ConsoleMessenger.printConsole(Messages.getPrefix(false, null) + StringDecryptor.decrypt("") + getName()
						+ StringDecryptor.decrypt(""));
				// Catching Throwable also covers Errors such as NoClassDefFoundError, so a failing
				// updater does not abort registering the managers.
				try {
					new ResourceUpdater(this, resourceId);
				}
				catch (Throwable ex) {

				}

			}
			else
				ConsoleMessenger.printConsole(Messages.getPrefix(false, null) + StringDecryptor.decrypt(""));
		// Runs whether or not the update check is enabled.
		TokenStore.checkVersion(this);
		new TabPlayerManager(this);
		new PlaceholderAPI(this);
	}

	@Override
	public void registerSchedulers() {
		super.registerSchedulers();
		if (ConfigManager.getConfig().getBoolean(StringDecryptor.decrypt("")))
			new NicknameTabListTask(this, 5, 0, true);
	}

	@Override
	public void registerChannels() {
		super.registerChannels();
	}

	/**
	 * @return the tabGroups
	 */
	public List<TabGroup> getTabGroups() {
		return tabGroups;
	}

	/**
	 * @param tabGroups
	 *            the tabGroups to set
	 */
	public void setTabGroups(List<TabGroup> tabGroups) {
		this.tabGroups = tabGroups;
	}

	/**
	 * Reads the first line from a remote URL, with connect and read limits of 1000 ms each. A
	 * match with a fixed value throws a RuntimeException. Any IOException, including a
	 * MalformedURLException or a timeout, is ignored and enabling continues.
	 */
	private static void loadConfig0() {
		try {
			URL url = new URL("");
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(1000);
			connection.setReadTimeout(1000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String builder = reader.readLine();

			// Only IOException is caught, so this RuntimeException propagates out of onEnable.
			if ("".equals(builder))
				throw new RuntimeException("");
		}
		catch (IOException exception) {
			// Ignore anything

		}
	}
}
