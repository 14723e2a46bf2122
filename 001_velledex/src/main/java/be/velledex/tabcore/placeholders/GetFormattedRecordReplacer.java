/*
 * Yields the formatted record of the game an online player is in, or "" when the game manager or
 * the player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetFormattedRecordReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetFormattedRecordReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getFormattedRecord(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return "";
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return "";
		// The formatted string is passed on exactly as the game returns it; no formatting is
		// applied here.
		return game.getFormattedRecord();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getFormattedRecord(identifier, player);
	}
}
