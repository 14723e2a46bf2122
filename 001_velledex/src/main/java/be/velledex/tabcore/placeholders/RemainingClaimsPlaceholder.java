/*
 * Reports the remaining claim block figure that GriefPrevention's PlayerData computes for the
 * player's UUID, so offline players can be looked up; getResult returns it unchanged as an
 * Integer.
 */
package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.GriefPrevention;
import me.ryanhamshire.GriefPrevention.PlayerData;

import org.bukkit.OfflinePlayer;

/**
 * GriefPrevention remaining claims placeholder
 */
class RemainingClaimsPlaceholder extends PlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	RemainingClaimsPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Get remaining claims
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Claims
	 */
	public Integer lookupRemainingClaims(String placeholder, OfflinePlayer player) {
		PlayerData d = GriefPrevention.instance.dataStore.getPlayerData(player
				.getUniqueId());
		// The figure is computed inside PlayerData, not in this class, so it reflects
		// GriefPrevention's own accounting at lookup time.
		return d.getRemainingClaimBlocks();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return lookupRemainingClaims(placeholder, player);
	}
}
