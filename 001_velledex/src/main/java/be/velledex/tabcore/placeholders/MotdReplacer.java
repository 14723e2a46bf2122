/*
 * Returns the server's message of the day from Bukkit.getServer().getMotd() for the "servermotd"
 * key; the value is the same for every player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class MotdReplacer extends PlaceholderReplacer<String> {
	final BukkitPlaceholder owner;
	MotdReplacer(BukkitPlaceholder owner, Class<String> type) { 
		super(type); this.owner = owner; }

	public String getMotd2(String identifier, OfflinePlayer player) { return Bukkit.getServer().getMotd(); }

	@Override
	public String getResult(String identifier, OfflinePlayer player) { return getMotd2(identifier, player); }
}
