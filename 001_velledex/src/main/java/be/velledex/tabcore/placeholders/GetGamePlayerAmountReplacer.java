/*
 * Yields the GameManager's player amount across all games; the player argument is unused, and 0 is
 * returned when the manager is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetGamePlayerAmountReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetGamePlayerAmountReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getGamePlayerAmount(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		// Unlike the per-game replacers there is no game lookup, so a player outside every game
		// still gets the server-wide figure.
		return manager.getGamePlayerAmount();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getGamePlayerAmount(identifier, player);
	}
}
