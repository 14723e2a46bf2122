/*
 * Returns a player's BukkitGames id via getPlayerId; unlike the balance and status replacers it
 * accepts an OfflinePlayer, and it is the only offline key in its group registered with the flag
 * set to true.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import org.bukkit.OfflinePlayer;

class PlayerIdReplacer extends PlaceholderReplacer<Integer> {
	final BukkitGamesPlaceholder owner;
	PlayerIdReplacer(BukkitGamesPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getPlayerId2(String identifier, OfflinePlayer player) { return BukkitGamesAPI.getApi().getPlayerId(player); }

	@Override
	public Integer getResult(String identifier, OfflinePlayer player) { return getPlayerId2(identifier, player); }
}
