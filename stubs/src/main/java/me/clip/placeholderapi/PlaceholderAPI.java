// Stand-in for PlaceholderAPI (clip): hooks registered by identifier fill in %identifier_params% placeholders.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
	private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
	private static final Map<String, BiFunction<Player, String, String>> hooks = new HashMap<String, BiFunction<Player, String, String>>();

	/** The hook gets the player and the params (the part after "identifier_") and returns the value, or null. */
	public static void registerPlaceholderHook(String identifier, BiFunction<Player, String, String> hook) {
		// This replaces an existing hook; PlaceholderAPI keeps the first and returns false.
		hooks.put(identifier.toLowerCase(), hook);
	}

	/** Replaces the placeholders of registered hooks; others stay as written. */
	public static String setPlaceholders(Player player, String text) {
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			BiFunction<Player, String, String> hook = hooks.get(matcher.group(1).toLowerCase());
			String value = hook == null ? null : hook.apply(player, matcher.group(2));
			matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
