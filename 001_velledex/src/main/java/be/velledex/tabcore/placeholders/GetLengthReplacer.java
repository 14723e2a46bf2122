/*
 * Yields the length of the game an online player is in, and 0 when the game manager or the
 * player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetLengthReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetLengthReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getLength(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// The game's int is boxed to Integer to match Integer.class at registration; outside a
		// game the result is 0.
		return game.getLength();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getLength(identifier, player);
	}
}
