/*
 * Answers, for an offline player, whether IslandWorld reports an island under that player's name;
 * the placeholder text itself is ignored and only the name is passed.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class HasIslandReplacer extends PlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	HasIslandReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;

	}

	public Boolean hasIsland(String placeholder, OfflinePlayer p) {
		return IslandWorldApi.haveIsland(p.getName());
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return hasIsland(placeholder, p);
	}

}
