/*
 * Reports whether the game an online player is in is stopping, and false when the game manager or
 * the player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class IsStoppingReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	IsStoppingReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Boolean isStopping(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return false;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return false;
		// A player outside any game reads false, the same as a game that is not stopping.
		return game.isStopping();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return isStopping(identifier, player);
	}
}
