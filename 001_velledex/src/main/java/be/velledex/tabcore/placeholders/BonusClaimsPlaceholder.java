/*
 * Reports a player's bonus claim blocks, read from GriefPrevention's player data by the player's
 * UUID so offline players can be looked up; getResult returns the lookup's boxed Integer
 * unchanged.
 */
package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.GriefPrevention;
import me.ryanhamshire.GriefPrevention.PlayerData;

import org.bukkit.OfflinePlayer;

/**
 * GriefPrevention bonus claims placeholder
 */
class BonusClaimsPlaceholder extends PlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	BonusClaimsPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Get bonus claims
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Claims
	 */
	public Integer lookupBonusClaims(String placeholder, OfflinePlayer player) {
		// GriefPreventionPlaceholder registers this under a PLUGIN condition naming
		// GriefPrevention, because the static instance used here comes from that plugin.
		PlayerData d = GriefPrevention.instance.dataStore.getPlayerData(player
				.getUniqueId());
		return d.getBonusClaimBlocks();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return lookupBonusClaims(placeholder, player);
	}
}
