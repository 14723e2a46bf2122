/*
 * Resolves the without-party member list for an offline player's island as the String array
 * IslandWorld returns for the player's name with false, passed back unchanged.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import pl.islandworld.api.IslandWorldApi;

class MembersWithoutPartyReplacer extends PlaceholderReplacer<String[]> {

	private IslandWorldPlaceholders owner;

	MembersWithoutPartyReplacer(IslandWorldPlaceholders islandworld, Class type) {
		super(type);
		owner = islandworld;
	}

	public String[] getMembersWithoutParty(String placeholder, OfflinePlayer p) {
		return IslandWorldApi.getMembers(p.getName(), false);
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getMembersWithoutParty(placeholder, p);
	}

}
