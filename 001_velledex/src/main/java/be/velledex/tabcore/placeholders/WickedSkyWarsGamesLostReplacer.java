/*
 * Supplies the number of WickedSkyWars games a player has lost. No loss counter is read; the value
 * is computed from games played and games won. Online players go through GamePlayer(Player) and
 * offline players through GamePlayer(String) by name.
 */
package be.velledex.tabcore.placeholders;

import com.mooglemods.wickedskywars.player.GamePlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class WickedSkyWarsGamesLostReplacer extends PlaceholderReplacer {

	final WickedSkyWarsPlaceholder owner;

	WickedSkyWarsGamesLostReplacer(WickedSkyWarsPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getGamesLost(String placeholder, Player player) {
		return getGamesLost(new GamePlayer(player));
	}

	public Integer getGamesLost(String placeholder, OfflinePlayer player) {
		return getGamesLost(new GamePlayer(player.getName()));
	}

	public Integer getGamesLost(GamePlayer gamePlayer) {
		// Derived by subtraction: 10 games played and 4 won gives 10 - 4 = 6 lost.
		return gamePlayer.getGamesPlayed() - gamePlayer.getGamesWon();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getGamesLost(placeholder, player);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getGamesLost(placeholder, player);
	}
}
