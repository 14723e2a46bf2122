/*
 * Answers an Integer placeholder with Arena.getMinPlayers for the arena at the online player's
 * position. getResult forwards to getLocationArenaMinPlayers.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class LocationArenaMinPlayersPlaceholder extends OnlinePlaceholderReplacer<Integer> {
	final MobArenaPlaceholders owner;

	LocationArenaMinPlayersPlaceholder(MobArenaPlaceholders owner, Class<Integer> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Integer getLocationArenaMinPlayers(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		// Without an arena master, and below without an arena at the player's location, the result
		// is 0. That is indistinguishable from an arena whose minimum really is 0.
		if (arenaMaster == null)
			return 0;
		Arena arena = arenaMaster.getArenaAtLocation(player.getLocation());
		if (arena == null)
			return 0;
		return arena.getMinPlayers();
	}

	@Override
	public Integer getResult(String placeholder, Player player) {
		return getLocationArenaMinPlayers(placeholder, player);
	}
}
