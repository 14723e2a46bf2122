/*
 * Counts the games known to the BedwarsRel GameManager regardless of who is asking, with 0 when
 * the manager is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetGamesCountReplacer extends OnlinePlaceholderReplacer {

	final BedwarsRelPlaceholder owner;

	GetGamesCountReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getGamesCount(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		// The result is the size of getGames(); for example, a collection holding three games
		// gives 3 for every player.
		return manager.getGames().size();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getGamesCount(identifier, player);
	}
}
