/*
 * Resolves a placeholder for an online player to whether IslandWorld allows building at that
 * player's current location, calling canBuildOnLocation with true as its third argument.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

import pl.islandworld.api.IslandWorldApi;

class CanBuildWithPartyReplacer extends OnlinePlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	CanBuildWithPartyReplacer(IslandWorldPlaceholders islandworld,
			Class type) {
		super(type);
		owner = islandworld;
	}

	public Boolean canBuildWithParty(String placeholder, Player p) {
		return IslandWorldApi.canBuildOnLocation(p, p.getLocation(), true);
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return canBuildWithParty(placeholder, p);
	}

}
