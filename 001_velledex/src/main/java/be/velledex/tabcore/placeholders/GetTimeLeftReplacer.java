/*
 * Yields the time left in the game an online player is in, and 0 when the game manager or the
 * player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetTimeLeftReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetTimeLeftReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getTimeLeft(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// The game's int is passed on boxed, with no unit conversion or formatting applied.
		return game.getTimeLeft();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getTimeLeft(identifier, player);
	}
}
