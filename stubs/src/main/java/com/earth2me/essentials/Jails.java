// Stand-in for Essentials' jails (what Essentials.getJails() returns): the named jail locations.
package com.earth2me.essentials;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;

public class Jails {
	private final Map<String, Location> jails = new HashMap<>();

	public void setJail(String name, Location location) {
		jails.put(name.toLowerCase(), location);
	}

	public int getCount() {
		return jails.size();
	}
}
