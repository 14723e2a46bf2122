// Stand-in for EZRanksLite's custom placeholders (what EZRanksLite.getPlaceholders() returns): %name% texts.
package me.clip.ezrankslite;

import java.util.HashMap;
import java.util.Map;

public class PlaceholderHandler {
	private final Map<String, String> globalPlaceholders = new HashMap<>();

	public void setGlobalPlaceholder(String name, String value) {
		globalPlaceholders.put("%" + name + "%", value);
	}

	public String getPlayerPlaceholders(String playerName, String text) {
		return text.replace("%player%", playerName);
	}

	public String getGlobalPlaceholders(String text) {
		for (Map.Entry<String, String> placeholder : globalPlaceholders.entrySet()) {
			text = text.replace(placeholder.getKey(), placeholder.getValue());
		}
		return text;
	}
}
