/*
 * Resolves the with-party member list for an offline player's island as the String array
 * IslandWorld returns for the player's name with true, passed back unchanged.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class MembersWithPartyReplacer extends PlaceholderReplacer<String[]> {

	private IslandWorldPlaceholders owner;

	MembersWithPartyReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public String[] getMembersWithParty(String placeholder, OfflinePlayer p) {
		return IslandWorldApi.getMembers(p.getName(), true);
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getMembersWithParty(placeholder, p);
	}

}
