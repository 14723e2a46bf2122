/*
 * Counts LWC protections registered under the player's name, using the LWC instance that
 * LwcPlaceholder.getLwc returns for the owning placeholder and asking its physical database for
 * the count.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

/**
 * LWC Amount of chests locked
 */
class LwcChestsLockedReplacer extends PlaceholderReplacer {
	final LwcPlaceholder owner;

	LwcChestsLockedReplacer(LwcPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getLockedChestCount(String identifier, OfflinePlayer player) {
		return Integer.valueOf(LwcPlaceholder.getLwc(owner).getPhysicalDatabase().getProtectionCount(player.getName()));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getLockedChestCount(identifier, player);
	}
}
