package be.velledex.tabcore.placeholders;

import com.walrusone.skywars.SkyWarsReloaded;
import com.walrusone.skywars.game.GamePlayer;

import org.bukkit.OfflinePlayer;

class SkyWarsScoreReplacer extends PlaceholderReplacer {
	final SkyWarsPlaceholder owner;

	SkyWarsScoreReplacer(SkyWarsPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	/**
	 * The record is looked up by the player's UUID. A player without one shows a score of 0.
	 */
	public Integer resolve(String key, org.bukkit.OfflinePlayer player) {
		GamePlayer gamePlayer = SkyWarsReloaded.getPC().getPlayer(player.getUniqueId());
		if (gamePlayer == null) {
			return 0;
		}
		return gamePlayer.getScore();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
