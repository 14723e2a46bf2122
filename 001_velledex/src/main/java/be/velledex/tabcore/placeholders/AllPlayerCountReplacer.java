/*
 * Supplies the total number of players the server knows of, by counting the array
 * Bukkit.getOfflinePlayers() returns, as an Integer; the identifier and player arguments do not
 * affect the result.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class AllPlayerCountReplacer extends PlaceholderReplacer<Integer> {
	final BukkitPlaceholder owner;
	AllPlayerCountReplacer(BukkitPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getAllPlayerCount(String identifier, OfflinePlayer player) {
		return Bukkit.getOfflinePlayers().length;
	}

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getAllPlayerCount(identifier, player); }
}
