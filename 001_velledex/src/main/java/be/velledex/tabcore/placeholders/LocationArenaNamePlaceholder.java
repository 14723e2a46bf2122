/*
 * Answers a String placeholder with Arena.arenaName for the arena the online player is standing
 * in. getResult forwards to getLocationArenaName.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class LocationArenaNamePlaceholder extends OnlinePlaceholderReplacer<String> {
	final MobArenaPlaceholders owner;

	LocationArenaNamePlaceholder(MobArenaPlaceholders owner, Class<String> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public String getLocationArenaName(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return "";
		// The arena is chosen by the player's location only. When it finds none, as when the
		// master is missing, the placeholder becomes an empty string.
		Arena arena = arenaMaster.getArenaAtLocation(player.getLocation());
		if (arena == null)
			return "";
		return arena.arenaName();
	}

	@Override
	public String getResult(String placeholder, Player player) {
		return getLocationArenaName(placeholder, player);
	}
}
