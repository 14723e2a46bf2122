/*
 * Resolves a player's ChatReaction win count, with separate overloads so that offline and online
 * players each pass their own type to ReactionAPI.getWins.
 */
package be.velledex.tabcore.placeholders;

import me.clip.chatreaction.ReactionAPI;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class WinsReplacer extends PlaceholderReplacer {

	WinsReplacer(Class output) {
		super(output);
	}

	public Integer getWins(String part, OfflinePlayer p) {
		return ReactionAPI.getWins(p);
	}

	public Integer getWins(String part, Player p) {
		return ReactionAPI.getWins(p);
	}

	@Override
	public Object getResult(String part, OfflinePlayer player) {
		return getWins(part, player);
	}

	/**
	 * Because the parameter here is declared as Player, the call resolves to the Player overload
	 * of getWins.
	 */
	@Override
	public Object getResult(String part, Player player) {
		return getWins(part, player);
	}
}
