/*
 * Resolves the with-party island points for an offline player by calling IslandWorld getPoints
 * with the player's name, true, then false, returning the Long as is.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class PointsWithPartyReplacer extends PlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	PointsWithPartyReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public Long getPoints(String placeholder, OfflinePlayer p) {
		return IslandWorldApi.getPoints(p.getName(), true, false);
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getPoints(placeholder, p);
	}

}
