package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

/**
 * GriefPrevention current claim is admin claim placeholder
 */
class AdminClaimPlaceholder extends OnlinePlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	AdminClaimPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Is admin claim
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return True if admin claim (false if not in claim)
	 */
	public Boolean lookupAdminClaim(String placeholder, Player player) {
		// Same location lookup as the other current-claim placeholders.
		Claim claim = GriefPrevention.instance.dataStore.getClaimAt(
				player.getLocation(), true, null);
		// No claim here means false, so the value never tells apart "unclaimed" from "player
		// claim".
		if (claim == null)
			return false;
		// Admin status comes from the claim itself.
		return claim.isAdminClaim();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return lookupAdminClaim(placeholder, player);
	}
}
