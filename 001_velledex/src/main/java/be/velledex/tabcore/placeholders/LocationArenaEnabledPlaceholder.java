/*
 * Answers a Boolean placeholder with Arena.isEnabled for the arena covering the online player's
 * location. getResult forwards to isLocationArenaEnabled.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class LocationArenaEnabledPlaceholder extends OnlinePlaceholderReplacer<Boolean> {
	final MobArenaPlaceholders owner;

	LocationArenaEnabledPlaceholder(MobArenaPlaceholders owner, Class<Boolean> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Boolean isLocationArenaEnabled(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return false;
		// Being outside every arena reports false, the same value a disabled arena gives, so false
		// alone does not tell which case applied.
		Arena arena = arenaMaster.getArenaAtLocation(player.getLocation());
		if (arena == null)
			return false;
		return arena.isEnabled();
	}

	@Override
	public Boolean getResult(String placeholder, Player player) {
		return isLocationArenaEnabled(placeholder, player);
	}
}
