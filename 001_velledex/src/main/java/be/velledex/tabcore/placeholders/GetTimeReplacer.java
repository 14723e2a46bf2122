/*
 * Yields the time value of the game an online player is in, and 0 when the game manager or the
 * player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetTimeReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetTimeReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getTime(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// The value is returned as the game reports it, boxed to Integer.
		return game.getTime();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getTime(identifier, player);
	}
}
