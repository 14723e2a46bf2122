package be.velledex.tabcore.lang;

import be.velledex.tabcore.data.ConfigFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * Language messages: the defaults the plug-in registers, overridden by the
 * language file lang/&lt;language&gt;.yml in the data folder
 */
public class Messages {
	/**
	 * Buyer token, read by the licence check
	 */
	public static String text = "";
	/**
	 * This holds the last constructed Messages. The static getters read it, so they throw
	 * NullPointerException until one is created.
	 */
	private static Messages instance = null;
	private Plugin plugin = null;
	private String language = "";
	private ConfigFile file = null;
	private Map<String, String> defaults = new HashMap<String, String>();

	/**
	 * Load the messages of a language
	 * 
	 * @param plugin
	 *            Plugin
	 * @param language
	 *            Language name
	 */
	public Messages(Plugin plugin, String language) {
		this.plugin = plugin;
		this.language = language;
		// The instance must be set before reload(), because reload() reads the plug-in and
		// language through the static instance.
		instance = this;
		reload();
	}

	public static Messages getInstance() {
		return instance;
	}

	/**
	 * Reload the language file
	 */
	public static void reload() {
		instance.file = new ConfigFile(instance.plugin, "lang", instance.language);
	}

	/**
	 * Register a default message
	 * 
	 * @param key
	 *            Message key
	 * @param message
	 *            Default text
	 */
	public void addDefault(String key, String message) {
		defaults.put(key, message);
	}

	public void setDefault(String key, String message) {
		addDefault(key, message);
	}

	/**
	 * This sends nothing. Like addDefault, it only registers a default, replacing any earlier one
	 * for the key.
	 */
	public void sendMessage(String key, String message) {
		addDefault(key, message);
	}

	/**
	 * Get a message; an unknown key is returned as it is
	 * 
	 * @param key
	 *            Message key
	 * @return Message
	 */
	public static String get(String key) {
		// A value in the language file takes precedence over the registered default.
		String message = instance.defaults.containsKey(key) ? instance.defaults.get(key) : key;
		return instance.file.getConfiguration().getString(key, message);
	}

	/**
	 * The sender is ignored, so every receiver gets the same text.
	 */
	public static String get(String key, CommandSender sender) {
		return get(key);
	}

	public static String getMessage(String key) {
		return get(key);
	}

	public static List<String> getMessageList(String key) {
		// Registered defaults do not apply to lists. A key missing from the file gives an empty
		// list.
		return instance.file.getConfiguration().getStringList(key);
	}

	/**
	 * Get the prefix
	 * 
	 * @param colored
	 *            Translate the color codes
	 * @param sender
	 *            Receiver
	 * @return Prefix
	 */
	public static String getPrefix(boolean colored, CommandSender sender) {
		String prefix = get("prefix", sender);
		// Only '&' codes are translated. The uncoloured form keeps them as typed.
		return colored ? ChatColor.translateAlternateColorCodes('&', prefix) : prefix;
	}

	public Plugin getPlugin() {
		return plugin;
	}
}
