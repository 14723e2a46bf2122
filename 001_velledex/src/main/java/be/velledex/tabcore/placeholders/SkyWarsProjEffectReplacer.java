/*
 * Returns the projectile effect text from the player's SkyWarsReloaded game record, which is
 * looked up by UUID through getPC().
 */
package be.velledex.tabcore.placeholders;

import com.walrusone.skywars.SkyWarsReloaded;
import com.walrusone.skywars.game.GamePlayer;

import org.bukkit.OfflinePlayer;

class SkyWarsProjEffectReplacer extends PlaceholderReplacer {
	final SkyWarsPlaceholder owner;

	SkyWarsProjEffectReplacer(SkyWarsPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	public String resolve(String key, org.bukkit.OfflinePlayer player) {
		GamePlayer gamePlayer = SkyWarsReloaded.getPC().getPlayer(player.getUniqueId());
		if (gamePlayer == null) {
			// With no record, the result is the default output, which SkyWarsPlaceholder sets to
			// an empty string, so the slot renders blank.
			return (String) getDefaultOutput();
		}
		return gamePlayer.getProjEffect();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return resolve(key, player);
	}
}
