/*
 * Resolves the with-party island X coordinate for an offline player by asking IslandWorld for the
 * island coordinates with true and returning the first array element.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class LocXWithPartyReplacer extends PlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	LocXWithPartyReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public Integer getLocXWithParty(String placeholder, OfflinePlayer p) {
		int[] locs = IslandWorldApi.getIslandCoords(p.getName(), true);
		return locs[0];
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getLocXWithParty(placeholder, p);
	}

}
