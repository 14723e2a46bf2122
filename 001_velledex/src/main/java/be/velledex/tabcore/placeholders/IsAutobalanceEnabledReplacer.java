/*
 * Reports whether autobalance is enabled for the game an online player is in, and false when the
 * game manager or the player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class IsAutobalanceEnabledReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	IsAutobalanceEnabledReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Boolean isAutobalanceEnabled(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return false;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return false;
		// A player outside any game reads false, the same as a game with autobalance turned off.
		return game.isAutobalanceEnabled();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return isAutobalanceEnabled(identifier, player);
	}
}
