/*
 * Returns the server's version string from Bukkit.getVersion() for the "bukkitversion" key; the
 * identifier and player arguments are ignored, so every player sees the same value.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class BukkitVersionReplacer extends PlaceholderReplacer<String> {
	final BukkitPlaceholder owner;
	BukkitVersionReplacer(BukkitPlaceholder owner, Class<String> type) { 
		super(type); this.owner = owner; }

	public String getBukkitVersion(String identifier, OfflinePlayer player) { return Bukkit.getVersion(); }

	@Override
	public String getResult(String identifier, OfflinePlayer player) { return getBukkitVersion(identifier, player); }
}
