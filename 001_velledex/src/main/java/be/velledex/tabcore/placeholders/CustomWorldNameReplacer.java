/*
 * Returns the custom world name reported by BukkitGamesAPI.getApi().getCustomWorldName() for the
 * "bukkitgames_customworld_name" key; the value is server-wide, so the identifier and player are
 * ignored.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import org.bukkit.OfflinePlayer;

class CustomWorldNameReplacer extends PlaceholderReplacer<String> {
	final BukkitGamesPlaceholder owner;
	CustomWorldNameReplacer(BukkitGamesPlaceholder owner, Class<String> type) { 
		super(type); this.owner = owner; }

	public String getCustomWorldName2(String identifier, OfflinePlayer player) { return BukkitGamesAPI.getApi().getCustomWorldName(); }

	@Override
	public String getResult(String identifier, OfflinePlayer player) { return getCustomWorldName2(identifier, player); }
}
