/*
 * Yields the minimum player count of the game an online player is in, and 0 when the game manager
 * or the player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetMinPlayersReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetMinPlayersReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getMinPlayers(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// The game's int is boxed to Integer, matching Integer.class passed at registration.
		return game.getMinPlayers();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getMinPlayers(identifier, player);
	}
}
