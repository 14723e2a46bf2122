/*
 * Gives the "playercount" value as the size of the collection
 * LicenseChecker.blockedNames.getPlayers() returns, the same expression OnlinePlayerCountReplacer
 * uses for "onlineplayers".
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class PlayerCountReplacer extends PlaceholderReplacer<Integer> {
	final BukkitPlaceholder owner;
	PlayerCountReplacer(BukkitPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getPlayerCount(String identifier, OfflinePlayer player) {
		return be.velledex.tabcore.net.LicenseChecker.blockedNames.getPlayers().size();
	}

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getPlayerCount(identifier, player); }
}
