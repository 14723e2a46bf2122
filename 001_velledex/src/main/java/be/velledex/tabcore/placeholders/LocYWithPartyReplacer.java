/*
 * Resolves the with-party island Y coordinate for an offline player as element 1 of the array
 * IslandWorld returns for the player's name with true.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class LocYWithPartyReplacer extends PlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	LocYWithPartyReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public Integer getLocYWithParty(String placeholder, OfflinePlayer p) {
		int[] locs = IslandWorldApi.getIslandCoords(p.getName(), true);
		return locs[1];
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getLocYWithParty(placeholder, p);
	}

}
