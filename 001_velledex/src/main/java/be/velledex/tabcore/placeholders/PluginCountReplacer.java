/*
 * Counts loaded plugins as the length of the array Bukkit.getPluginManager().getPlugins() returns;
 * the value is server-wide and ignores both the identifier and the player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class PluginCountReplacer extends PlaceholderReplacer<Integer> {
	final BukkitPlaceholder owner;
	PluginCountReplacer(BukkitPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getPluginCount(String identifier, OfflinePlayer player) {
		return Bukkit.getPluginManager().getPlugins().length;
	}
	
	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getPluginCount(identifier, player); }
}
