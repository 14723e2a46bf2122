/*
 * Yields the name of the game an online player is in, with "" when the game manager or the
 * player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetGameNameReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetGameNameReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getGameName(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return "";
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return "";
		// Because the fallback is "", a player outside any game cannot be told apart from a game
		// with an empty name.
		return game.getName();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getGameName(identifier, player);
	}
}
