// Stand-in for WorldGuard's DefaultDomain: the names of a region's owners or members.
package com.sk89q.worldguard.domains;

import java.util.LinkedHashSet;
import java.util.Set;

public class DefaultDomain {
	private final Set<String> players = new LinkedHashSet<String>();

	public void addPlayer(String name) {
		players.add(name);
	}

	public Set<String> getPlayers() {
		return players;
	}

	public int size() {
		return players.size();
	}
}
