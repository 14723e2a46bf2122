/*
 * Tells whether the given online player is a BukkitGames game maker by passing the Player to
 * getPlayerIsGameMaker; it extends OnlinePlaceholderReplacer because that API call takes a Player.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import org.bukkit.entity.Player;

class PlayerGameMakerReplacer extends OnlinePlaceholderReplacer<Boolean> {
	final BukkitGamesPlaceholder owner;
	PlayerGameMakerReplacer(BukkitGamesPlaceholder owner, Class<Boolean> type) { 
		super(type); this.owner = owner; }

	public Boolean isPlayerGameMaker(String identifier, Player player) { return BukkitGamesAPI.getApi().getPlayerIsGameMaker(player); }

	@Override
	public Boolean getResult(String identifier, Player player) { return isPlayerGameMaker(identifier, player); }
}
