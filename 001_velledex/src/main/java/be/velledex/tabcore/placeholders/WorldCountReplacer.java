/*
 * Counts the server's loaded worlds as the size of Bukkit.getWorlds(); the value is the same for
 * every player and does not depend on the identifier.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class WorldCountReplacer extends PlaceholderReplacer<Integer> {
	final BukkitPlaceholder owner;
	WorldCountReplacer(BukkitPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getWorldCount(String identifier, OfflinePlayer player) { return Bukkit.getWorlds().size(); }

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getWorldCount(identifier, player); }
}
