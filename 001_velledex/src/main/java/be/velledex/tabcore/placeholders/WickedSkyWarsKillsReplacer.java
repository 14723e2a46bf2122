/*
 * Supplies a player's WickedSkyWars kill count. Online players become a GamePlayer through its
 * Player constructor and offline players through its name constructor. Both routes finish in
 * getKills(GamePlayer).
 */
package be.velledex.tabcore.placeholders;

import com.mooglemods.wickedskywars.player.GamePlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class WickedSkyWarsKillsReplacer extends PlaceholderReplacer {

	final WickedSkyWarsPlaceholder owner;

	WickedSkyWarsKillsReplacer(WickedSkyWarsPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getKills(String placeholder, Player player) {
		// Each call creates its own GamePlayer; no instance is kept on the replacer.
		return getKills(new GamePlayer(player));
	}

	public Integer getKills(String placeholder, OfflinePlayer player) {
		return getKills(new GamePlayer(player.getName()));
	}

	public Integer getKills(GamePlayer gamePlayer) {
		return gamePlayer.getKills();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getKills(placeholder, player);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getKills(placeholder, player);
	}
}
