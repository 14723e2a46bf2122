/*
 * Reports the current BukkitGames game state as text by calling name() on the value
 * getCurrentGameState() returns, so the output is the state's constant name.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import org.bukkit.OfflinePlayer;

class GameStateReplacer extends PlaceholderReplacer<String> {
	final BukkitGamesPlaceholder owner;
	GameStateReplacer(BukkitGamesPlaceholder owner, Class<String> type) { 
		super(type); this.owner = owner; }

	public String getGameState(String identifier, OfflinePlayer player) { return BukkitGamesAPI.getApi().getCurrentGameState().name(); }

	@Override
	public String getResult(String identifier, OfflinePlayer player) { return getGameState(identifier, player); }
}
