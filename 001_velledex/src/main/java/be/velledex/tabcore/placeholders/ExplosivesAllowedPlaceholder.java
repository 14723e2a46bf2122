package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

/**
 * GriefPrevention current claim explosives allowed
 */
class ExplosivesAllowedPlaceholder extends OnlinePlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	ExplosivesAllowedPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Current claim explosives allowed
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return True if allowed
	 */
	public Boolean lookupExplosivesAllowed(String placeholder, Player player) {
		// Looks up the claim at the player's current position.
		Claim claim = GriefPrevention.instance.dataStore.getClaimAt(
				player.getLocation(), true, null);
		// No claim here means false, so "unclaimed" and "explosives off" look the same.
		if (claim == null)
			return false;
		// Reads the public areExplosivesAllowed field directly.
		return claim.areExplosivesAllowed;
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return lookupExplosivesAllowed(placeholder, player);
	}
}
