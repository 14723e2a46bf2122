/*
 * Yields the main lobby Location of the game an online player is in, or null when the game manager
 * or the player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;

class GetMainLobbyReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetMainLobbyReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Location getMainLobby(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return null;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return null;
		// This reads the main lobby through the player's game object, so a player outside any game
		// gets null even if a main lobby exists.
		return game.getMainLobby();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getMainLobby(identifier, player);
	}
}
