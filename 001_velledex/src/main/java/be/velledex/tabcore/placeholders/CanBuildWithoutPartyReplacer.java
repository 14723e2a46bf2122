/*
 * Resolves a placeholder for an online player to whether IslandWorld allows building at the
 * player's current location, passing false as the third argument where the with-party variant
 * passes true.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

import pl.islandworld.api.IslandWorldApi;

class CanBuildWithoutPartyReplacer extends OnlinePlaceholderReplacer {

	private IslandWorldPlaceholders owner;

	CanBuildWithoutPartyReplacer(IslandWorldPlaceholders islandworld,
			Class type) {
		super(type);
		owner = islandworld;
	}

	public Boolean canBuildWithoutParty(String placeholder, Player p) {
		return IslandWorldApi.canBuildOnLocation(p, p.getLocation(), false);
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return canBuildWithoutParty(placeholder, p);
	}

}
