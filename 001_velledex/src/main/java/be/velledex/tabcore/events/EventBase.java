package be.velledex.tabcore.events;

import be.velledex.tabcore.config.builder.ConfigSection;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * An event hook. It is activated and listens once its requirements are met, and it ends the event
 * for a player through the registered callbacks.
 */
public abstract class EventBase implements Listener {
	/**
	 * All registered event hooks
	 */
	private static List<EventBase> events = new ArrayList<EventBase>();
	/**
	 * Callbacks called when the event ends for a player
	 */
	private static List<PlayerMessageCallback> callbacks = new ArrayList<PlayerMessageCallback>();
	/**
	 * What the plugin displays (used in the config comments)
	 */
	private static String identifier = "";

	private Plugin plugin = null;
	private String id = "";
	private String name = "";
	/**
	 * Required plugin name to its category
	 */
	private Map<String, EventCategory> requirements = new LinkedHashMap<String, EventCategory>();
	private Map<Player, PlayerValues> playerValues = new HashMap<Player, PlayerValues>();
	private ConfigSection configBuilder = null;
	private YamlConfiguration config = null;

	public EventBase(Plugin plugin, String id, int configVersion) {
		this.plugin = plugin;
		this.id = id;
	}

	/**
	 * Forget the event hooks and callbacks of a previous load
	 */
	public static void initialize() {
		// Listeners are unregistered before the list is cleared, so a reload does not leave old
		// hooks listening.
		for (EventBase event : events)
			HandlerList.unregisterAll(event);
		events.clear();
		callbacks.clear();
	}

	/**
	 * Static, so one call changes what getTypeName and its aliases return for every hook.
	 */
	public static void setIdentifier(String identifier) {
		EventBase.identifier = identifier;
	}

	public static void registerCallback(PlayerMessageCallback callback) {
		callbacks.add(callback);
	}

	/**
	 * Register an event hook: its config is written when missing, and it listens and is activated
	 * when its requirements are met
	 */
	public static void register(EventBase event) {
		// The hook is listed even when its requirements fail, so initialize still unregisters it
		// later.
		events.add(event);
		// The file is written before the requirement check, so a hook for a missing plugin still
		// gets its config.
		if (event.configBuilder != null)
			event.writeConfig();
		// Any disabled PLUGIN requirement returns early. Such a hook neither listens nor
		// activates.
		for (Map.Entry<String, EventCategory> requirement : event.requirements.entrySet())
			if (requirement.getValue() == EventCategory.PLUGIN
					&& !Bukkit.getPluginManager().isPluginEnabled(requirement.getKey()))
				return;
		// Listening is registered before activate runs.
		Bukkit.getPluginManager().registerEvents(event, event.getPlugin());
		event.activate();
	}

	/**
	 * Activate the event hook
	 */
	public void activate() {
		enable();
	}

	public void enable() {
		start();
	}

	public void start() {
	}

	/**
	 * End the event for a player
	 */
	public void stop(Player player) {
		// Every callback receives this hook's id, in registration order. With no callbacks,
		// nothing happens.
		for (PlayerMessageCallback callback : callbacks)
			callback.show(player, id);
	}

	public void stopEvent(Player player) {
		stop(player);
	}

	public void restoreDisplay(Player player) {
		stop(player);
	}

	public void onTimeExpired(Player player) {
		stop(player);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDisplayName(String name) {
		setName(name);
	}

	public void addRequirement(EventCategory category, String value) {
		// Keyed by plugin name, so adding the same name again replaces its category rather than
		// adding an entry.
		requirements.put(value, category);
	}

	public void addDependency(EventCategory category, String value) {
		addRequirement(category, value);
	}

	public void setCategory(EventCategory category, String value) {
		addRequirement(category, value);
	}

	public void setDescription(String description) {
	}

	public void setUrl(String url) {
	}

	public void setTriggerDescription(String trigger) {
	}

	public void setTrigger(String trigger) {
		setTriggerDescription(trigger);
	}

	public void setWhen(String trigger) {
		setTriggerDescription(trigger);
	}

	public void setTargetDescription(String targets) {
	}

	public void setTargets(String targets) {
		setTargetDescription(targets);
	}

	public void setWho(String targets) {
		setTargetDescription(targets);
	}

	public void setPlayerDescription(String targets) {
		setTargetDescription(targets);
	}

	/**
	 * @return The id, which starts the keys of the event's placeholders
	 */
	public String getId() {
		return id;
	}

	public String getName() {
		return id;
	}

	public String getPlaceholderPrefix() {
		return id;
	}

	/**
	 * @return The display name, which starts the descriptions of the event's placeholders
	 */
	public String getDescriptionPrefix() {
		return name;
	}

	public String getTypeName() {
		return identifier;
	}

	public String getEventName() {
		return identifier;
	}

	public String getDisplayType() {
		return identifier;
	}

	public String getDisplayName() {
		return identifier;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	/**
	 * Start the builder of this event's config file, written on registration when the file is
	 * missing
	 */
	public void initConfig() {
		// Must run before register, because register writes the file only when a builder exists.
		configBuilder = new ConfigSection("");
	}

	public void setupConfig() {
		initConfig();
	}

	public void useConfig() {
		initConfig();
	}

	public void generateConfig() {
		initConfig();
	}

	public ConfigSection getConfigBuilder() {
		return configBuilder;
	}

	/**
	 * @return The event's config file events/ID.yml in the data folder
	 */
	public YamlConfiguration getConfig() {
		// Loaded once and cached. writeConfig clears the cache so the freshly written file is read
		// next time.
		if (config == null)
			config = YamlConfiguration.loadConfiguration(getConfigFile());
		return config;
	}

	public YamlConfiguration getFileConfiguration() {
		return getConfig();
	}

	private File getConfigFile() {
		// For example, id "luckperms-reload" gives events/luckperms-reload.yml in the data folder.
		return new File(new File(plugin.getDataFolder(), "events"), id + ".yml");
	}

	private void writeConfig() {
		configBuilder.writeIfMissing(getConfigFile());
		config = null;
	}

	/**
	 * @return The values each player's event recorded, read by the event's placeholders
	 */
	public Map<Player, PlayerValues> getPlayerValues() {
		return playerValues;
	}

	public Map<Player, PlayerValues> getPlayerData() {
		return getPlayerValues();
	}

	/**
	 * Values recorded for a player, by placeholder key
	 */
	public static class PlayerValues {
		private Map<String, Object> values = new HashMap<String, Object>();

		public Map<String, Object> getValues() {
			return values;
		}
	}
}
