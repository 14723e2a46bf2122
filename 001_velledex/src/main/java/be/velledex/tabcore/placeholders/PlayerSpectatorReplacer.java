/*
 * Tells whether the given online player is a BukkitGames spectator by passing the Player to
 * getPlayerIsSpectator; it extends OnlinePlaceholderReplacer because that API call takes a Player.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import org.bukkit.entity.Player;

class PlayerSpectatorReplacer extends OnlinePlaceholderReplacer<Boolean> {
	final BukkitGamesPlaceholder owner;
	PlayerSpectatorReplacer(BukkitGamesPlaceholder owner, Class<Boolean> type) { 
		super(type); this.owner = owner; }

	public Boolean isPlayerSpectator(String identifier, Player player) { return BukkitGamesAPI.getApi().getPlayerIsSpectator(player); }

	@Override
	public Boolean getResult(String identifier, Player player) { return isPlayerSpectator(identifier, player); }
}
