/*
 * Supplies a player's WickedSkyWars death count. Online players are wrapped with the
 * GamePlayer(Player) constructor and offline players with GamePlayer(String) using their name.
 * Both paths end in getDeaths(GamePlayer).
 */
package be.velledex.tabcore.placeholders;

import com.mooglemods.wickedskywars.player.GamePlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class WickedSkyWarsDeathsReplacer extends PlaceholderReplacer {

	final WickedSkyWarsPlaceholder owner;

	WickedSkyWarsDeathsReplacer(WickedSkyWarsPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getDeaths(String placeholder, Player player) {
		// A fresh GamePlayer is built on every lookup; nothing is cached between calls.
		return getDeaths(new GamePlayer(player));
	}

	public Integer getDeaths(String placeholder, OfflinePlayer player) {
		return getDeaths(new GamePlayer(player.getName()));
	}

	public Integer getDeaths(GamePlayer gamePlayer) {
		return gamePlayer.getDeaths();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getDeaths(placeholder, player);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getDeaths(placeholder, player);
	}
}
