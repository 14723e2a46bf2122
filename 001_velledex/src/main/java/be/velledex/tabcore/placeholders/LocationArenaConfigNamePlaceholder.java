/*
 * Answers a String placeholder with the configuration name of the arena at the online player's
 * location, read through Arena.configName. getResult forwards to getLocationArenaConfigName.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class LocationArenaConfigNamePlaceholder extends OnlinePlaceholderReplacer<String> {
	final MobArenaPlaceholders owner;

	LocationArenaConfigNamePlaceholder(MobArenaPlaceholders owner, Class<String> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public String getLocationArenaConfigName(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		// An empty string is returned both when there is no arena master and when no arena covers
		// the player's position, so callers cannot tell the two apart.
		if (arenaMaster == null)
			return "";
		Arena arena = arenaMaster.getArenaAtLocation(player.getLocation());
		if (arena == null)
			return "";
		return arena.configName();
	}

	@Override
	public String getResult(String placeholder, Player player) {
		return getLocationArenaConfigName(placeholder, player);
	}
}
