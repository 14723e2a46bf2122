package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.config.builder.ConfigSection;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * A group of placeholders. Each group registers its keys in its constructor and is enabled when
 * its conditions hold.
 */
public abstract class Placeholder {
	/**
	 * All registered groups
	 */
	private static List<Placeholder> placeholders = new ArrayList<Placeholder>();

	/**
	 * Handler that reloads the lines using placeholders
	 */
	private static PlaceholderRefreshHandler refreshHandler = null;

	/**
	 * A {key} in a text
	 */
	private static final Pattern KEY_PATTERN = Pattern.compile("\\{([^{}]+)\\}");

	protected Plugin plugin = null;
	private String name = "";
	/**
	 * Only registerPlaceHolder sets this from the conditions. putResults skips a group while it is
	 * false.
	 */
	private boolean enabled = false;
	private boolean actionPlaceholder = false;
	/**
	 * This list and conditionValues are parallel: entry i of one pairs with entry i of the other.
	 * addCondition keeps their lengths equal.
	 */
	private List<PlaceholderCondition> conditionTypes = new ArrayList<PlaceholderCondition>();
	private List<String> conditionValues = new ArrayList<String>();
	/**
	 * Key (may contain a * wildcard) to description
	 */
	private Map<String, String> descriptions = new LinkedHashMap<String, String>();
	/**
	 * Key to replacer, derived keys included
	 */
	private Map<String, PlaceholderReplacer> replacers = new HashMap<String, PlaceholderReplacer>();
	/**
	 * Derived key to the suffix added to its parent key
	 */
	private Map<String, String> suffixes = new HashMap<String, String>();
	private ConfigSection configBuilder = null;
	private YamlConfiguration config = null;

	public Placeholder(Plugin plugin, String name) {
		this.plugin = plugin;
		this.name = name;
	}

	public Placeholder(Plugin plugin, String name, int configVersion) {
		this(plugin, name);
	}

	/**
	 * Called on registration when the conditions hold
	 */
	public abstract void initialize();

	/**
	 * Add a placeholder for online players
	 */
	public void addPlaceholder(String key, String description, PlaceholderReplacer replacer) {
		descriptions.put(key, description);
		replacers.put(key, replacer);
		// online=true picks the online derived set. A Location result registered this way gets no
		// x, y or z keys.
		addDerivedPlaceholders(key, replacer, true);
	}

	/**
	 * Add a placeholder that also gives results for offline players
	 */
	public void addOfflinePlaceholder(String key, String description, boolean caching,
			PlaceholderReplacer replacer) {
		descriptions.put(key, description);
		replacers.put(key, replacer);
		addDerivedPlaceholders(key, replacer, false);
	}

	public void addOfflineLocationPlaceholder(String key, String description, boolean caching,
			OfflineLocationPlaceholderReplacer replacer) {
		// LocationReplacer reports Location.class as its return type, so the offline location keys
		// such as x, blockx and chunkx are derived.
		addOfflinePlaceholder(key, description, caching, new LocationReplacer(replacer));
	}

	/**
	 * Register the placeholders derived from the type of the replacer's result
	 */
	private void addDerivedPlaceholders(String key, PlaceholderReplacer r, boolean online) {
		// A replacer with no return type gets no derived keys.
		Class type = r.getReturnType();
		if (type == null)
			return;
		// The online calendar set lacks weekyear, dayofmonth, dayofweek, dayofweekinmonth,
		// dayofyear, hour and hourofday. Only the online set has dstoffset and zoneoffset.
		if (type == Calendar.class && online) {
			derive(key, "era", new OnlineCalendarEraReplacer(this, Integer.class, r));
			derive(key, "year", new OnlineCalendarYearReplacer(this, Integer.class, r));
			derive(key, "month", new OnlineCalendarMonthReplacer(this, Integer.class, r));
			derive(key, "weekofmonth", new OnlineCalendarWeekOfMonthReplacer(this, Integer.class, r));
			derive(key, "weekofyear", new OnlineCalendarWeekOfYearReplacer(this, Integer.class, r));
			derive(key, "minute", new OnlineCalendarMinuteReplacer(this, Integer.class, r));
			derive(key, "second", new OnlineCalendarSecondReplacer(this, Integer.class, r));
			derive(key, "millisecond", new OnlineCalendarMillisecondReplacer(this, Integer.class, r));
			derive(key, "dstoffset", new OnlineCalendarDstOffsetReplacer(this, Integer.class, r));
			derive(key, "zoneoffset", new OnlineCalendarZoneOffsetReplacer(this, Integer.class, r));
			derive(key, "millis", new OnlineCalendarMillisReplacer(this, Long.class, r));
			derive(key, "firstdayofweek", new OnlineCalendarFirstDayOfWeekReplacer(this, Integer.class, r));
		} else if (type == Calendar.class) {
			derive(key, "era", new CalendarEraReplacer(this, Integer.class, r));
			derive(key, "year", new CalendarYearReplacer(this, Integer.class, r));
			derive(key, "month", new CalendarMonthReplacer(this, Integer.class, r));
			derive(key, "weekofmonth", new CalendarWeekOfMonthReplacer(this, Integer.class, r));
			derive(key, "weekofyear", new CalendarWeekOfYearReplacer(this, Integer.class, r));
			derive(key, "weekyear", new CalendarWeekYearReplacer(this, Integer.class, r));
			derive(key, "dayofmonth", new CalendarDayOfMonthReplacer(this, Integer.class, r));
			derive(key, "dayofweek", new CalendarDayOfWeekReplacer(this, Integer.class, r));
			derive(key, "dayofweekinmonth", new CalendarDayOfWeekInMonthReplacer(this, Integer.class, r));
			derive(key, "dayofyear", new CalendarDayOfYearReplacer(this, Integer.class, r));
			derive(key, "hour", new CalendarHourReplacer(this, Integer.class, r));
			derive(key, "hourofday", new CalendarHourOfDayReplacer(this, Integer.class, r));
			derive(key, "minute", new CalendarMinuteReplacer(this, Integer.class, r));
			derive(key, "second", new CalendarSecondReplacer(this, Integer.class, r));
			derive(key, "millisecond", new CalendarMillisecondReplacer(this, Integer.class, r));
			derive(key, "millis", new CalendarMillisReplacer(this, Long.class, r));
			derive(key, "firstdayofweek", new CalendarFirstDayOfWeekReplacer(this, Integer.class, r));
		} else if (type == Location.class && !online) {
			derive(key, "x", new LocationXReplacer(this, Double.class, r));
			derive(key, "y", new LocationYReplacer(this, Double.class, r));
			derive(key, "z", new LocationZReplacer(this, Double.class, r));
			derive(key, "blockx", new LocationBlockXReplacer(this, Integer.class, r));
			derive(key, "blocky", new LocationBlockYReplacer(this, Integer.class, r));
			derive(key, "blockz", new LocationBlockZReplacer(this, Integer.class, r));
			derive(key, "world", new LocationWorldReplacer(this, World.class, r));
			derive(key, "yaw", new LocationYawReplacer(this, Float.class, r));
			derive(key, "pitch", new LocationPitchReplacer(this, Float.class, r));
			derive(key, "chunkx", new ChunkXReplacer(this, Integer.class, r));
			derive(key, "chunkz", new ChunkZReplacer(this, Integer.class, r));
			derive(key, "chunk_entities", new ChunkEntityCountReplacer(this, Integer.class, r));
			derive(key, "chunk_tileentities", new ChunkTileEntityCountReplacer(this, Integer.class, r));
			derive(key, "chunk_loaded", new ChunkLoadedReplacer(this, Boolean.class, r));
		} else if (type == OfflinePlayer.class && online) {
			derive(key, "name", new OnlinePlayerNameReplacer(this, String.class, r));
			derive(key, "displayname", new OnlinePlayerDisplayNameReplacer(this, String.class, r));
			derive(key, "uuid", new OnlinePlayerUniqueIdReplacer(this, String.class, r));
			derive(key, "online", new OnlinePlayerIsOnlineReplacer(this, Boolean.class, r));
		} else if (type == OfflinePlayer.class) {
			derive(key, "name", new OfflinePlayerNameReplacer(this, String.class, r));
			derive(key, "displayname", new OfflinePlayerDisplayNameReplacer(this, String.class, r));
			derive(key, "uuid", new OfflinePlayerUniqueIdReplacer(this, String.class, r));
			derive(key, "online", new OfflinePlayerIsOnlineReplacer(this, Boolean.class, r));
		} else if (type == ItemStack.class) {
			// Online variants only: an offline replacer gives them its result for the online viewer
			derive(key, "material", new ItemMaterialReplacer(this, String.class, r));
			derive(key, "flammable", new ItemFlammableReplacer(this, Boolean.class, r));
			derive(key, "occluding", new ItemOccludingReplacer(this, Boolean.class, r));
			derive(key, "record", new ItemRecordReplacer(this, Boolean.class, r));
			derive(key, "solid", new ItemSolidReplacer(this, Boolean.class, r));
			derive(key, "block", new ItemBlockReplacer(this, Boolean.class, r));
			derive(key, "gravity", new ItemGravityReplacer(this, Boolean.class, r));
			derive(key, "burnable", new ItemBurnableReplacer(this, Boolean.class, r));
			derive(key, "edible", new ItemEdibleReplacer(this, Boolean.class, r));
			derive(key, "maxstacksize", new ItemMaxStackSizeReplacer(this, Integer.class, r));
			derive(key, "durability", new ItemRemainingDurabilityReplacer(this, Short.class, r));
		} else if (type == Boolean.class) {
			derive(key, "text", new BooleanTextReplacer(this, String.class, r));
		}
	}

	private void derive(String key, String suffix, PlaceholderReplacer replacer) {
		// Key "time" with suffix "year" becomes "time_year", and "_year" is stored so putResults
		// can strip it back to "time". An existing key of the same name is overwritten.
		replacers.put(key + "_" + suffix, replacer);
		suffixes.put(key + "_" + suffix, "_" + suffix);
	}

	/**
	 * Get the registered key a written placeholder matches: the key itself, or the longest
	 * wildcard key (x_*, x:*) it fits
	 */
	private String getKey(String written) {
		// An exact match wins before any wildcard key is tried.
		if (replacers.containsKey(written))
			return written;
		String found = null;
		for (String key : replacers.keySet()) {
			int star = key.indexOf('*');
			// The length check stops prefix and suffix from overlapping. "ab*b" would otherwise
			// match "ab". Between wildcard keys of equal length, HashMap iteration order decides.
			if (star != -1 && written.length() >= key.length() - 1 && written.startsWith(key.substring(0, star))
					&& written.endsWith(key.substring(star + 1)) && (found == null || key.length() > found.length()))
				found = key;
		}
		return found;
	}

	/**
	 * Put the results of this group's placeholders in the text into the map, under a regex of the
	 * placeholder as written
	 */
	private void putResults(TreeMap<String, String> results, String text, OfflinePlayer player) {
		if (!isEnabled())
			return;
		// A text without any brace is taken as one key: "player" is matched as "{player}".
		Matcher matcher = KEY_PATTERN.matcher(text.contains("{") ? text : "{" + text + "}");
		while (matcher.find()) {
			String written = matcher.group(1);
			String key = getKey(written);
			if (key == null)
				continue;
			PlaceholderReplacer replacer = replacers.get(key);
			String suffix = suffixes.containsKey(key) ? suffixes.get(key) : "";
			// For derived wildcard key "x_*_year" and written "x_5_year", the suffix "_year" is
			// cut, giving parent "x_5".
			String parent = written.substring(0, written.length() - suffix.length());
			try {
				Object result;
				// getPlayer() returns a Player, so the Player overload of getResult is chosen. An
				// offline or null player goes to the OfflinePlayer overload.
				if (player != null && player.isOnline())
					result = replacer.getResult(parent, player.getPlayer());
				else
					result = replacer.getResult(parent, player);
				if (result == null)
					result = replacer.getDefaultOutput();
				// Only a lone Boolean, including a Boolean default output, is mapped. If the
				// mapped output is null, the Boolean itself is printed.
				Object booleanOutput = Boolean.TRUE.equals(result) ? replacer.getDefaultTrueOutput()
						: Boolean.FALSE.equals(result) ? replacer.getDefaultFalseOutput() : null;
				if (booleanOutput != null)
					result = booleanOutput;
				// The key is the quoted match, for example "\Q{time_year}\E", so the braces are
				// taken literally by replaceAll. The same placeholder written twice gives one
				// entry.
				results.put(Pattern.quote(matcher.group()), toText(result));
			} catch (Exception ex) {
				// The placeholder stays as written
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Arrays are flattened recursively and joined with ", ". Worlds and players print as their
	 * names, and null prints as nothing.
	 */
	private static String toText(Object result) {
		if (result == null)
			return "";
		if (result instanceof World)
			return ((World) result).getName();
		if (result instanceof OfflinePlayer)
			return ((OfflinePlayer) result).getName();
		if (result instanceof Object[]) {
			StringBuilder text = new StringBuilder();
			for (Object element : (Object[]) result)
				text.append(text.length() == 0 ? "" : ", ").append(toText(element));
			return text.toString();
		}
		return String.valueOf(result);
	}

	/**
	 * Does the text use one of this group's placeholders
	 */
	private boolean isUsedIn(String text) {
		// Unlike putResults, this only looks inside braces and does not check isEnabled;
		// getPlaceholderReplacers does that.
		Matcher matcher = KEY_PATTERN.matcher(text);
		while (matcher.find())
			if (getKey(matcher.group(1)) != null)
				return true;
		return false;
	}

	/**
	 * Check the conditions in the order they were added. A version, author or class condition is
	 * checked against the plug-in of the condition before it.
	 */
	private boolean checkConditions() {
		// The plugin found by the last plugin condition carries over to the next conditions. A
		// VERSION condition before any plugin condition fails. PLUGIN_PRESENT accepts a disabled
		// plugin.
		Plugin current = null;
		for (int i = 0; i < conditionTypes.size(); i++) {
			PlaceholderCondition type = conditionTypes.get(i);
			String value = conditionValues.get(i);
			if (type == PlaceholderCondition.PLUGIN_PRESENT) {
				current = Bukkit.getPluginManager().getPlugin(value);
				if (current == null)
					return false;
			} else if (type == PlaceholderCondition.PLUGIN || type == PlaceholderCondition.PLUGIN_NAME
					|| type == PlaceholderCondition.PLUGIN_ENABLED) {
				current = Bukkit.getPluginManager().getPlugin(value);
				if (current == null || !current.isEnabled())
					return false;
			} else if (type == PlaceholderCondition.VERSION || type == PlaceholderCondition.PLUGIN_VERSION) {
				// This is a prefix match: "1.2" accepts "1.2.5" and also "1.20".
				if (current == null || !current.getDescription().getVersion().startsWith(value))
					return false;
			} else if (type == PlaceholderCondition.PLUGIN_AUTHOR) {
				if (current == null || !current.getDescription().getAuthors().contains(value))
					return false;
			} else {
				boolean found = false;
				// CLASS and MAIN_CLASS compare the full class name of the plugin object. With no
				// current plugin, every loaded plugin is searched.
				for (Plugin p : current != null ? new Plugin[] { current } : Bukkit.getPluginManager().getPlugins())
					found = found || p.getClass().getName().equals(value);
				if (!found)
					return false;
			}
		}
		return true;
	}

	public void addCondition(PlaceholderCondition type, String value) {
		conditionTypes.add(type);
		conditionValues.add(value);
	}

	public void setDescription(String description) {
	}

	public void setPluginURL(String pluginURL) {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isActionPlaceholder() {
		return actionPlaceholder;
	}

	public void setActionPlaceholder(boolean actionPlaceholder) {
		this.actionPlaceholder = actionPlaceholder;
	}

	/**
	 * @return Key to description
	 */
	public Map<String, String> getPlaceholderDescriptions() {
		return descriptions;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	/**
	 * Start the builder of this group's config file
	 */
	public void generateConfig() {
		configBuilder = new ConfigSection("");
	}

	public ConfigSection getConfigBuilder() {
		return configBuilder;
	}

	/**
	 * @return The group's config file placeholders/NAME.yml in the data folder
	 */
	public YamlConfiguration getConfig() {
		// The config is loaded lazily. writeConfig resets it to null, so the next call reads the
		// file again.
		if (config == null)
			config = YamlConfiguration.loadConfiguration(getConfigFile());
		return config;
	}

	private File getConfigFile() {
		return new File(new File(plugin.getDataFolder(), "placeholders"), name + ".yml");
	}

	/**
	 * Write the group's config file when it is missing: from the builder, else from the jar's
	 * placeholders/NAME.yml
	 */
	private void writeConfig() {
		File file = getConfigFile();
		// The builder takes precedence. The jar resource is copied only when the file is missing
		// and the jar contains it.
		if (configBuilder != null)
			configBuilder.writeIfMissing(file);
		else if (!file.exists() && plugin.getResource("placeholders/" + name + ".yml") != null)
			plugin.saveResource("placeholders/" + name + ".yml", false);
		config = null;
	}

	/**
	 * Register a group: its config is written when missing, and it is enabled and initialized when
	 * its conditions hold
	 */
	public static void registerPlaceHolder(Placeholder placeholder) {
		// Registering again adds no duplicate, but it reruns writeConfig, the condition check and
		// initialize.
		if (!placeholders.contains(placeholder))
			placeholders.add(placeholder);
		placeholder.writeConfig();
		placeholder.setEnabled(placeholder.checkConditions());
		if (placeholder.isEnabled()) {
			try {
				placeholder.initialize();
			} catch (Throwable ex) {
				// Keys added before the failure stay in the maps, but the disabled group yields no
				// results.
				placeholder.setEnabled(false);
				ex.printStackTrace();
			}
		}
		// The handler runs after every registration, not once after all of them.
		if (refreshHandler != null)
			refreshHandler.refreshPlaceholders();
	}

	/**
	 * @return All registered groups
	 */
	public static List<Placeholder> getPlaceholders() {
		// This is the live list, so changes made through it affect the registry.
		return placeholders;
	}

	/**
	 * Get the results of the placeholders in the text
	 * 
	 * @param groups
	 *            Groups to use
	 * @param text
	 *            Text, or a single key without braces
	 * @param player
	 *            Viewing player
	 * @return Regex of each placeholder as written to its result
	 */
	public static TreeMap<String, String> getPlaceholders(List<Placeholder> groups, String text,
			OfflinePlayer player) {
		// Later groups overwrite earlier results for the same written placeholder. TreeMap keeps
		// the keys in sorted order.
		TreeMap<String, String> results = new TreeMap<String, String>();
		for (Placeholder placeholder : groups)
			placeholder.putResults(results, text, player);
		return results;
	}

	/**
	 * Add the results of all groups' placeholders in the text to the map
	 */
	public static TreeMap<String, String> getPlaceholders(TreeMap<String, String> results, String text,
			OfflinePlayer player) {
		// Iterating a copy keeps a registration made during a replacer call from disturbing the
		// loop. Disabled groups are skipped inside putResults.
		for (Placeholder placeholder : new ArrayList<Placeholder>(placeholders))
			placeholder.putResults(results, text, player);
		return results;
	}

	/**
	 * @return The enabled groups whose placeholders the text uses
	 */
	public static List<Placeholder> getPlaceholderReplacers(String text) {
		List<Placeholder> used = new ArrayList<Placeholder>();
		for (Placeholder placeholder : placeholders)
			if (placeholder.isEnabled() && placeholder.isUsedIn(text))
				used.add(placeholder);
		return used;
	}

	/**
	 * @return The text with all placeholders replaced
	 */
	public static String getPlaceholderResult(String text, Player player) {
		TreeMap<String, String> results = getPlaceholders(new TreeMap<String, String>(), text, player);
		for (String key : results.keySet())
			text = text.replaceAll(key, Matcher.quoteReplacement(results.get(key)));
		return text;
	}

	/**
	 * Keep only the groups in the list
	 */
	public static void filterUsedPlaceholder(List<Placeholder> used) {
		placeholders.retainAll(used);
	}

	/**
	 * Drop the groups whose conditions don't hold
	 */
	public static void clearUnused() {
		// The groups are collected first and removed afterwards, so the list is not changed while
		// it is being iterated.
		List<Placeholder> unused = new ArrayList<Placeholder>();
		for (Placeholder placeholder : placeholders)
			if (!placeholder.isEnabled())
				unused.add(placeholder);
		placeholders.removeAll(unused);
	}

	public static void clear() {
		placeholders.clear();
	}

	public static int getPlaceHolderCount() {
		return placeholders.size();
	}

	public static int getPlaceHolderEnabledCount() {
		int count = 0;
		for (Placeholder placeholder : placeholders)
			if (placeholder.isEnabled())
				count++;
		return count;
	}

	public static void registerPlaceholderRefreshHandler(PlaceholderRefreshHandler handler) {
		// Only one handler is kept, and a later call replaces the earlier one.
		refreshHandler = handler;
	}

	/**
	 * Reloads what uses the placeholders when a group is registered
	 */
	public interface PlaceholderRefreshHandler {
		void refreshPlaceholders();
	}

	/**
	 * Condition for enabling a group
	 */
	public enum PlaceholderCondition {
		PLUGIN, PLUGIN_NAME, PLUGIN_PRESENT, PLUGIN_ENABLED, VERSION, PLUGIN_VERSION, PLUGIN_AUTHOR, CLASS,
		MAIN_CLASS
	}

	/**
	 * A location replacer's location as a typed result
	 */
	private static class LocationReplacer extends PlaceholderReplacer<Location> {
		private OfflineLocationPlaceholderReplacer replacer;

		LocationReplacer(OfflineLocationPlaceholderReplacer replacer) {
			super(Location.class);
			this.replacer = replacer;
		}

		@Override
		public Object getResult(String placeholder, OfflinePlayer player) {
			// Both overloads end in getLocation. This one may receive an offline or null player.
			return replacer.getLocation(placeholder, player);
		}

		@Override
		public Object getResult(String placeholder, Player player) {
			return replacer.getLocation(placeholder, player);
		}
	}
}
