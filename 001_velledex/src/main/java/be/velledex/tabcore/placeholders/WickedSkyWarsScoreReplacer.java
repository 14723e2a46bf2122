/*
 * Supplies a player's WickedSkyWars score. Online players are wrapped with GamePlayer(Player) and
 * offline players with GamePlayer(String) by name. Both paths meet in getScore(GamePlayer).
 */
package be.velledex.tabcore.placeholders;

import com.mooglemods.wickedskywars.player.GamePlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class WickedSkyWarsScoreReplacer extends PlaceholderReplacer {

	final WickedSkyWarsPlaceholder owner;

	WickedSkyWarsScoreReplacer(WickedSkyWarsPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getScore(String placeholder, Player player) {
		return getScore(new GamePlayer(player));
	}

	public Integer getScore(String placeholder, OfflinePlayer player) {
		// Only the offline player's name reaches GamePlayer here.
		return getScore(new GamePlayer(player.getName()));
	}

	public Integer getScore(GamePlayer gamePlayer) {
		return gamePlayer.getScore();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getScore(placeholder, player);
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getScore(placeholder, player);
	}
}
