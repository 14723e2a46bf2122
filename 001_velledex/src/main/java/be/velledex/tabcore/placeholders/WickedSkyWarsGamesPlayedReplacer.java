/*
 * Supplies the number of WickedSkyWars games a player has played. Online players are wrapped with
 * GamePlayer(Player) and offline players with GamePlayer(String) by name. Both overloads converge
 * on getGamesPlayed(GamePlayer), which reads the counter.
 */
package be.velledex.tabcore.placeholders;

import com.mooglemods.wickedskywars.player.GamePlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class WickedSkyWarsGamesPlayedReplacer extends PlaceholderReplacer {

	final WickedSkyWarsPlaceholder owner;

	WickedSkyWarsGamesPlayedReplacer(WickedSkyWarsPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getGamesPlayed(String placeholder, Player player) {
		// A new GamePlayer is constructed per call, so each lookup reads current data rather than
		// a held object.
		return getGamesPlayed(new GamePlayer(player));
	}

	public Integer getGamesPlayed(String placeholder, OfflinePlayer player) {
		return getGamesPlayed(new GamePlayer(player.getName()));
	}

	public Integer getGamesPlayed(GamePlayer gamePlayer) {
		return gamePlayer.getGamesPlayed();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getGamesPlayed(placeholder, player);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getGamesPlayed(placeholder, player);
	}
}
