/*
 * Returns element 0 of the coordinate array IslandWorld gives for the offline player's name with
 * false, the without-party counterpart of the X coordinate placeholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class LocXWithoutPartyReplacer extends PlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	LocXWithoutPartyReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public Integer getLocXWithoutParty(String placeholder, OfflinePlayer p) {
		int[] locs = IslandWorldApi.getIslandCoords(p.getName(), false);
		return locs[0];
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getLocXWithoutParty(placeholder, p);
	}

}
