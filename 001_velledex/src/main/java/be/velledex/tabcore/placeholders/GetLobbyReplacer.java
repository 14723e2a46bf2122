/*
 * Yields the lobby Location of the game an online player is in, or null when the game manager or
 * the player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;

class GetLobbyReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetLobbyReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Location getLobby(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return null;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return null;
		return game.getLobby();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getLobby(identifier, player);
	}
}
