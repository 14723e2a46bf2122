/*
 * Yields the code message from checkGame() for the game an online player is in, or "" when there
 * is no manager or game.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetCheckCodeMessageReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetCheckCodeMessageReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getCheckCodeMessage(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return "";
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return "";
		// checkGame() is invoked again on every evaluation, and only the code message of its
		// result is passed on.
		return game.checkGame().getCodeMessage();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getCheckCodeMessage(identifier, player);
	}
}
