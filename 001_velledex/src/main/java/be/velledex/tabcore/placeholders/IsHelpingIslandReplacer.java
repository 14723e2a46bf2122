/*
 * Answers, for an offline player, whether IslandWorld reports that the player's name is helping an
 * island; the lookup uses only the player name, never the placeholder string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class IsHelpingIslandReplacer extends PlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	IsHelpingIslandReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public Boolean isHelpingIsland(String placeholder, OfflinePlayer p) {
		return IslandWorldApi.isHelpingIsland(p.getName());
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return isHelpingIsland(placeholder, p);
	}

}
