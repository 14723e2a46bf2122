/*
 * Yields BedwarsRel's bed-exists text to an online player who is in a game, and "" otherwise.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetBedExistsTextReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetBedExistsTextReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getBedExistsText(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return "";
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return "";
		// The text comes from a static Game method, so it is the same for every game; the lookup
		// above only decides between this text and "".
		return Game.bedExistString();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getBedExistsText(identifier, player);
	}
}
