// Stand-in for the Factions 1.x API: the land claims, which faction owns each chunk.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unclaimed land gives null here, unlike Factions, which returns the wilderness faction.
 */
public class Board {
	private static final Board instance = new Board();
	private static final Map<FLocation, Faction> claims = new HashMap<FLocation, Faction>();

	public static Board getInstance() {
		return instance;
	}

	public static Faction getFactionAt(FLocation location) {
		return claims.get(location);
	}

	public static void setFactionAt(Faction faction, FLocation location) {
		claims.put(location, faction);
	}

	static Set<FLocation> getClaims(Faction faction) {
		Set<FLocation> land = new HashSet<FLocation>();
		for (Map.Entry<FLocation, Faction> claim : claims.entrySet()) {
			if (claim.getValue() == faction) {
				land.add(claim.getKey());
			}
		}
		return land;
	}
}
