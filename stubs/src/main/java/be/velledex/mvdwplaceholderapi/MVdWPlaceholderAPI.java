// Stand-in for the MVdWPlaceholderAPI plug-in: placeholders {name} registered by plug-ins, replaced in texts.
package be.velledex.mvdwplaceholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class MVdWPlaceholderAPI extends JavaPlugin {
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");
	private static final Map<String, PlaceholderReplacer> placeholders = new HashMap<String, PlaceholderReplacer>();

	public interface PlaceholderReplacer {
		String onPlaceholderReplace(OfflinePlayer player, String placeholder);
	}

	/** Registers the placeholder (without braces) for the plug-in; false when another has it already. */
	public static boolean registerPlaceholder(Plugin plugin, String placeholder, PlaceholderReplacer replacer) {
		if (placeholders.containsKey(placeholder.toLowerCase()))
			return false;
		placeholders.put(placeholder.toLowerCase(), replacer);
		return true;
	}

	/** Replaces the registered placeholders in the text; others stay as written. */
	public static String replacePlaceholders(OfflinePlayer player, String text) {
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			PlaceholderReplacer replacer = placeholders.get(matcher.group(1).toLowerCase());
			String value = replacer == null ? null : replacer.onPlaceholderReplace(player, matcher.group(1));
			matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
