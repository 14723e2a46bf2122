/*
 * Yields the record value of the game an online player is in, and 0 when the game manager or the
 * player's game is missing.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Game.Game;
import io.github.yannici.bedwars.Game.GameManager;

import org.bukkit.entity.Player;

class GetRecordReplacer extends OnlinePlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetRecordReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getRecord(String identifier, Player player) {
		GameManager manager = BedwarsRelPlaceholder.getBedwarsMain(owner).getGameManager();
		if (manager == null)
			return 0;
		Game game = manager.getGameOfPlayer(player);
		if (game == null)
			return 0;
		// This is the raw Integer record; GetFormattedRecordReplacer supplies the text form.
		return game.getRecord();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getRecord(identifier, player);
	}
}
