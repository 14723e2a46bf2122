package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

/**
 * GriefPrevention current claim width placeholder
 */
class ClaimWidthPlaceholder extends OnlinePlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	ClaimWidthPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Get current claim width
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Claim width (0 if not in claim)
	 */
	public Integer lookupWidth(String placeholder, Player player) {
		// Same claim lookup at the player's location as the other current-claim placeholders.
		Claim claim = GriefPrevention.instance.dataStore.getClaimAt(
				player.getLocation(), true, null);
		// Outside any claim the width reads 0.
		if (claim == null)
			return 0;
		return claim.getWidth();
	}

	/**
	 * Returns the Integer width through the generic replacer result.
	 */
	@Override
	public Object getResult(String placeholder, Player player) {
		return lookupWidth(placeholder, player);
	}
}
