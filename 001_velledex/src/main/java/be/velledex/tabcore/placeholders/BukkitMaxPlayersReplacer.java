/*
 * Returns the server's maximum player count from Bukkit, the same number whatever identifier or
 * player is passed.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class BukkitMaxPlayersReplacer extends PlaceholderReplacer<Integer> {
	final BukkitPlaceholder owner;
	BukkitMaxPlayersReplacer(BukkitPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getMaxPlayers(String identifier, OfflinePlayer player) { return Bukkit.getMaxPlayers(); }

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getMaxPlayers(identifier, player); }
}
