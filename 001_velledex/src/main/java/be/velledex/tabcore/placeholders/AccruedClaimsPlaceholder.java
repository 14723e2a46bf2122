/*
 * Reports a player's accrued claim blocks, read from GriefPrevention's shared data store by the
 * player's UUID, so it accepts players who are not online; getResult simply hands back the boxed
 * Integer from the lookup.
 */
package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.GriefPrevention;
import me.ryanhamshire.GriefPrevention.PlayerData;

import org.bukkit.OfflinePlayer;

/**
 * GriefPrevention accrued claims placeholder
 */
class AccruedClaimsPlaceholder extends PlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	AccruedClaimsPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Get accrued claims
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Claims
	 */
	public Integer lookupAccruedClaims(String placeholder, OfflinePlayer player) {
		// The lookup goes through the static GriefPrevention.instance, so that plugin must be
		// loaded before this runs.
		PlayerData d = GriefPrevention.instance.dataStore.getPlayerData(player
				.getUniqueId());
		return d.getAccruedClaimBlocks();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return lookupAccruedClaims(placeholder, player);
	}
}
