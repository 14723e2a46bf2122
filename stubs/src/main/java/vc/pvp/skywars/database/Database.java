// Stand-in for the SkyWars (larkspur) player database: the stored players' scores by name.
package vc.pvp.skywars.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Database {
	private final Map<String, Integer> scores = new HashMap<String, Integer>();

	public void savePlayer(String name, int score) {
		scores.put(name, score);
	}

	public boolean doesPlayerExist(String name) {
		return scores.containsKey(name);
	}

	/** The players with the highest scores, highest first. */
	public Map<String, Integer> getTopScore(int amount) {
		List<Map.Entry<String, Integer>> entries = new ArrayList<Map.Entry<String, Integer>>(scores.entrySet());
		Collections.sort(entries, Collections.reverseOrder(Comparator.comparing(Map.Entry::getValue)));
		Map<String, Integer> top = new LinkedHashMap<String, Integer>();
		for (Map.Entry<String, Integer> entry : entries.subList(0, Math.min(amount, entries.size())))
			top.put(entry.getKey(), entry.getValue());
		return top;
	}
}
