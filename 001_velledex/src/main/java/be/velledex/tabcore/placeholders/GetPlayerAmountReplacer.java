/*
 * Yields the player amount of the game an online player is in, and 0 when the game manager or the
 * player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetPlayerAmountReplacer extends OnlinePlaceholderReplacer {

	final BedwarsRelPlaceholder owner;

	GetPlayerAmountReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getPlayerAmount(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// The count is taken from game.getPlayerAmount() for the player's own game, unlike the
		// server-wide figure from GetGamePlayerAmountReplacer.
		return game.getPlayerAmount();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getPlayerAmount(identifier, player);
	}
}
