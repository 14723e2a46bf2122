/*
 * Answers an Integer placeholder with Arena.getPlayerCount for the arena covering the online
 * player's location. getResult forwards to getLocationArenaPlayerCount.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class LocationArenaPlayerCountPlaceholder extends OnlinePlaceholderReplacer<Integer> {
	final MobArenaPlaceholders owner;

	LocationArenaPlayerCountPlaceholder(MobArenaPlaceholders owner, Class<Integer> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Integer getLocationArenaPlayerCount(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return 0;
		// Lookup is by position, so an onlooker standing inside an arena sees that arena's count.
		// Outside all arenas, or with no master, the result is 0.
		Arena arena = arenaMaster.getArenaAtLocation(player.getLocation());
		if (arena == null)
			return 0;
		return arena.getPlayerCount();
	}

	@Override
	public Integer getResult(String placeholder, Player player) {
		return getLocationArenaPlayerCount(placeholder, player);
	}
}
