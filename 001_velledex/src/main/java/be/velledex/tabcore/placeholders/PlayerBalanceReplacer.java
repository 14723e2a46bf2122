/*
 * Returns a player's BukkitGames balance by passing the online Player to
 * BukkitGamesAPI.getApi().getPlayerBalance, which is why it extends OnlinePlaceholderReplacer and
 * is added with addPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import org.bukkit.entity.Player;

class PlayerBalanceReplacer extends OnlinePlaceholderReplacer<Integer> {
	final BukkitGamesPlaceholder owner;
	PlayerBalanceReplacer(BukkitGamesPlaceholder owner, Class<Integer> type) { 
		super(type); this.owner = owner; }

	public Integer getPlayerBalance2(String identifier, Player player) { return BukkitGamesAPI.getApi().getPlayerBalance(player); }

	@Override
	public Integer getResult(String identifier, Player player) { return getPlayerBalance2(identifier, player); }
}
