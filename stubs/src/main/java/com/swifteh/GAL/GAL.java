// Stand-in for the GAListener plug-in's main class: the players' vote totals and last vote times.
package com.swifteh.GAL;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class GAL extends JavaPlugin {
	public static GAL p;
	public Map<String, Integer> voteTotals = new HashMap<String, Integer>();
	Map<String, Long> lastVotes = new HashMap<String, Long>();

	public GAL() {
		p = this;
	}

	/** A vote of the player arrives at that time (milliseconds). */
	public void vote(String name, long time) {
		voteTotals.put(name, voteTotals.containsKey(name) ? voteTotals.get(name) + 1 : 1);
		lastVotes.put(name, time);
	}
}
