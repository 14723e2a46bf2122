package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

/**
 * GriefPrevention current claim height placeholder
 */
class ClaimHeightPlaceholder extends OnlinePlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	ClaimHeightPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Get current claim height
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Claim height (0 if not in claim)
	 */
	public Integer lookupHeight(String placeholder, Player player) {
		// Same claim lookup at the player's location as the other current-claim placeholders.
		Claim claim = GriefPrevention.instance.dataStore.getClaimAt(
				player.getLocation(), true, null);
		// Outside any claim the height reads 0.
		if (claim == null)
			return 0;
		return claim.getHeight();
	}

	/**
	 * Returns the Integer height through the generic replacer result.
	 */
	@Override
	public Object getResult(String placeholder, Player player) {
		return lookupHeight(placeholder, player);
	}
}
