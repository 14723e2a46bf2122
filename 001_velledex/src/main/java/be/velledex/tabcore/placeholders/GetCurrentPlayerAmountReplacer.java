/*
 * Yields the current player amount of the game an online player is in, falling back to 0 when the
 * manager or game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetCurrentPlayerAmountReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetCurrentPlayerAmountReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getCurrentPlayerAmount(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// The int from the game is boxed to Integer, matching Integer.class at registration; a
		// player outside any game reads 0, not "".
		return game.getCurrentPlayerAmount();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getCurrentPlayerAmount(identifier, player);
	}
}
