/*
 * Counts the non-VIP players of the game an online player is in, returning 0 when the game manager
 * or the player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetNonVipPlayersAmountReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetNonVipPlayersAmountReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getNonVipPlayersAmount(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// The result is the size of getNonVipPlayers(); for example, five entries in that
		// collection give 5.
		return game.getNonVipPlayers().size();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getNonVipPlayersAmount(identifier, player);
	}
}
