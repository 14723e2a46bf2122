/*
 * Supplies the number of WickedSkyWars games a player has won. Online players are wrapped through
 * GamePlayer(Player) and offline players through GamePlayer(String) using their name. Both reach
 * getGamesWon(GamePlayer).
 */
package be.velledex.tabcore.placeholders;

import com.mooglemods.wickedskywars.player.GamePlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class WickedSkyWarsGamesWonReplacer extends PlaceholderReplacer {

	final WickedSkyWarsPlaceholder owner;

	WickedSkyWarsGamesWonReplacer(WickedSkyWarsPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getGamesWon(String placeholder, Player player) {
		return getGamesWon(new GamePlayer(player));
	}

	public Integer getGamesWon(String placeholder, OfflinePlayer player) {
		// Offline players are identified only by name when building the GamePlayer.
		return getGamesWon(new GamePlayer(player.getName()));
	}

	public Integer getGamesWon(GamePlayer gamePlayer) {
		return gamePlayer.getGamesWon();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getGamesWon(placeholder, player);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getGamesWon(placeholder, player);
	}
}
