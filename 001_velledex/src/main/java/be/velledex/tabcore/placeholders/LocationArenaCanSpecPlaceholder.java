/*
 * Answers a Boolean placeholder with Arena.canSpec for the arena containing the online player's
 * location. getResult forwards to canSpecLocationArena.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class LocationArenaCanSpecPlaceholder extends OnlinePlaceholderReplacer<Boolean> {
	final MobArenaPlaceholders owner;

	LocationArenaCanSpecPlaceholder(MobArenaPlaceholders owner, Class<Boolean> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Boolean canSpecLocationArena(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return false;
		// Lookup is by location, not by membership: a player standing in an arena they never
		// joined still gets that arena's answer, and one outside all arenas gets false.
		Arena arena = arenaMaster.getArenaAtLocation(player.getLocation());
		if (arena == null)
			return false;
		return arena.canSpec(player);
	}

	@Override
	public Boolean getResult(String placeholder, Player player) {
		return canSpecLocationArena(placeholder, player);
	}
}
