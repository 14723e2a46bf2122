/*
 * Returns the number of tributes online as reported by
 * BukkitGamesAPI.getApi().getAmountTributesOnline(); it is a server-wide offline value, so the
 * identifier and player do not affect the result.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import org.bukkit.OfflinePlayer;

class TributesOnlineReplacer extends PlaceholderReplacer<Integer> {
	final BukkitGamesPlaceholder owner;
	TributesOnlineReplacer(BukkitGamesPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getTributesOnline(String identifier, OfflinePlayer player) { return BukkitGamesAPI.getApi().getAmountTributesOnline(); }

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getTributesOnline(identifier, player); }
}
