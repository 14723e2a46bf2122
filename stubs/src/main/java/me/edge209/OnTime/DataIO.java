// Stand-in for OnTime's DataIO: each player's times (seconds) and counts, by name.
package me.edge209.OnTime;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import me.edge209.OnTime.OnTimeAPI.data;

public class DataIO {
	private static final Map<String, Map<data, Long>> players = new HashMap<>();

	public static void setPlayerTimeData(String playerName, data kind, long value) {
		players.computeIfAbsent(playerName.toLowerCase(), name -> new EnumMap<>(data.class)).put(kind, value);
	}

	/** The value, or -1 when OnTime has none. */
	public static long getPlayerTimeData(String playerName, data kind) {
		Map<data, Long> values = players.get(playerName.toLowerCase());
		return values == null || !values.containsKey(kind) ? -1 : values.get(kind);
	}

	static void clear() {
		players.clear();
	}
}
