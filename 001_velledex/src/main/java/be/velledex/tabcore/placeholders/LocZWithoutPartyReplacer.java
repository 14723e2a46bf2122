/*
 * Resolves the without-party island Z coordinate for an offline player as element 2 of the
 * coordinate array IslandWorld returns for the player's name when passed false.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class LocZWithoutPartyReplacer extends PlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	LocZWithoutPartyReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public Integer getLocZWithoutParty(String placeholder, OfflinePlayer p) {
		int[] locs = IslandWorldApi.getIslandCoords(p.getName(), false);
		return locs[2];
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getLocZWithoutParty(placeholder, p);
	}

}
