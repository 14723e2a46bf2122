/*
 * Resolves without-party island points by calling IslandWorld getPoints with the player's name,
 * false and false; it differs from the with-party replacer only in the second argument.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class PointsWithoutPartyReplacer extends PlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	PointsWithoutPartyReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public Long getPointsWithoutParty(String placeholder, OfflinePlayer p) {
		return IslandWorldApi.getPoints(p.getName(), false, false);
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getPointsWithoutParty(placeholder, p);
	}

}
