// Stand-in for the Factions 2.x API: the land claims, which faction owns each chunk.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

import com.massivecraft.massivecore.ps.PS;

public class BoardColl {
	private static final BoardColl instance = new BoardColl();
	private final Map<String, Faction> claims = new HashMap<String, Faction>();

	public static BoardColl get() {
		return instance;
	}

	/**
	 * Unclaimed land gives null here, unlike Factions, which returns the wilderness faction.
	 */
	public Faction getFactionAt(PS ps) {
		return claims.get(ps.getChunkKey());
	}

	public void setFactionAt(PS ps, Faction faction) {
		claims.put(ps.getChunkKey(), faction);
	}

	int getLandCount(Faction faction) {
		int count = 0;
		for (Faction owner : claims.values()) {
			if (owner == faction) {
				count++;
			}
		}
		return count;
	}
}
