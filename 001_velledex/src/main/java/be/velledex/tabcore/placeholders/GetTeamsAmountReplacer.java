/*
 * Counts the playing teams of the game an online player is in, and 0 when the game manager or the
 * player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetTeamsAmountReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetTeamsAmountReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getTeamsAmount(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// The result is the size of getPlayingTeams(); for example, four teams in that collection
		// give 4.
		return game.getPlayingTeams().size();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getTeamsAmount(identifier, player);
	}
}
