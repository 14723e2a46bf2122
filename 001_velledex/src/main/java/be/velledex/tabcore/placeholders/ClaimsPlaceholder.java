/*
 * Counts the claims a player owns by taking the size of the claim list in their GriefPrevention
 * player data, fetched by UUID; getResult passes that count straight through.
 */
package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.GriefPrevention;
import me.ryanhamshire.GriefPrevention.PlayerData;

import org.bukkit.OfflinePlayer;

/**
 * GriefPrevention claims placeholder
 */
class ClaimsPlaceholder extends PlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	ClaimsPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Get claim count
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Claims
	 */
	public Integer lookupClaimCount(String placeholder, OfflinePlayer player) {
		PlayerData d = GriefPrevention.instance.dataStore.getPlayerData(player
				.getUniqueId());
		// The result is a number of claims, not claim blocks, so a player with one large claim
		// yields 1, and an empty list yields 0.
		return d.getClaims().size();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return lookupClaimCount(placeholder, player);
	}
}
