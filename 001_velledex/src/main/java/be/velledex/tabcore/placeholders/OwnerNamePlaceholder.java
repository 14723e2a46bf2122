package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

/**
 * GriefPrevention current claim owner name placeholder
 */
class OwnerNamePlaceholder extends OnlinePlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	OwnerNamePlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Current claim owner name
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Owner name (default output if not in claim)
	 */
	public String lookupOwnerName(String placeholder, Player player) {
		// Finds the claim at the player's current location.
		Claim claim = GriefPrevention.instance.dataStore.getClaimAt(
				player.getLocation(), true, null);
		// With no claim the configured default is returned, which the registering code sets to an
		// empty string; the cast assumes that default is a String.
		if (claim == null)
			return (String) getDefaultOutput();
		// Owner name comes straight from the claim.
		return claim.getOwnerName();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return lookupOwnerName(placeholder, player);
	}
}
