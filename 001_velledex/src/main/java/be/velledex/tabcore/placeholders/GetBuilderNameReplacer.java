/*
 * Yields the builder of the game an online player is in, or "" when the game manager or the
 * player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetBuilderNameReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetBuilderNameReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getBuilderName(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return "";
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return "";
		return game.getBuilder();
	}

	/**
	 * Ignores identifier and delegates to getBuilderName, so the result is a String, matching the
	 * String.class passed at registration.
	 */
	@Override
	public Object getResult(String identifier, Player player) {
		return getBuilderName(identifier, player);
	}
}
