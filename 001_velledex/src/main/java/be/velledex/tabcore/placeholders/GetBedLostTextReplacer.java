/*
 * Yields BedwarsRel's bed-lost text to an online player who is in a game, and "" otherwise.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetBedLostTextReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetBedLostTextReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getBedLostText(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return "";
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return "";
		// The text comes from a static method and does not depend on which game was found; the
		// game check only keeps players outside a game at "".
		return Game.bedLostString();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getBedLostText(identifier, player);
	}
}
