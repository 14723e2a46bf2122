package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

/**
 * GriefPrevention current claim doors open placeholder
 */
class DoorsOpenPlaceholder extends OnlinePlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	DoorsOpenPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Current claim doors open
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return True if doors open
	 */
	public Boolean lookupDoorsOpen(String placeholder, Player player) {
		// Looks up the claim at the player's current position.
		Claim claim = GriefPrevention.instance.dataStore.getClaimAt(
				player.getLocation(), true, null);
		// No claim here means false, so "unclaimed" and "doors closed" look the same.
		if (claim == null)
			return false;
		// Reads the public doorsOpen field directly.
		return claim.doorsOpen;
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return lookupDoorsOpen(placeholder, player);
	}
}
