package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

/**
 * GriefPrevention current claim area placeholder
 */
class ClaimAreaPlaceholder extends OnlinePlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	ClaimAreaPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Get current claim area
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Claim area (0 if not in claim)
	 */
	public Integer lookupArea(String placeholder, Player player) {
		// Passing true and null to getClaimAt asks GriefPrevention for the claim at this spot with
		// no cached claim to start from.
		Claim claim = GriefPrevention.instance.dataStore.getClaimAt(
				player.getLocation(), true, null);
		// Outside any claim the area reads 0 rather than failing.
		if (claim == null)
			return 0;
		return claim.getArea();
	}

	/**
	 * Boxes the Integer area so it fits the generic replacer result.
	 */
	@Override
	public Object getResult(String placeholder, Player player) {
		return lookupArea(placeholder, player);
	}
}
