/*
 * Yields the name of the checkGame() result for the game an online player is in, or "" when there
 * is no manager or game.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetCheckNameReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetCheckNameReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getCheckName(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return "";
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return "";
		// Returns the name() of whatever checkGame() yields, and checkGame() is called again on
		// each evaluation.
		return game.checkGame().name();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getCheckName(identifier, player);
	}
}
