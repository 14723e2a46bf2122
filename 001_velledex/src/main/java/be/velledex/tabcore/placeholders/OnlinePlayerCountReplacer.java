/*
 * Gives the "onlineplayers" value as the size of the collection
 * LicenseChecker.blockedNames.getPlayers() returns; PlayerCountReplacer computes the same
 * expression, so both keys give the same number when read together.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class OnlinePlayerCountReplacer extends PlaceholderReplacer<Integer> {
	final BukkitPlaceholder owner;
	OnlinePlayerCountReplacer(BukkitPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getOnlinePlayerCount(String identifier, OfflinePlayer player) {
		return be.velledex.tabcore.net.LicenseChecker.blockedNames.getPlayers().size();
	}

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getOnlinePlayerCount(identifier, player); }
}
