/*
 * Reports whether the kit returned by the player's PlayerData.getKit() is enabled, with getResult
 * delegating to isKitEnabled.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get player is kit enabled
 *
 */
class KitEnabledPlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	KitEnabledPlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Boolean isKitEnabled(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (Boolean) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (Boolean) getDefaultOutput();
		// getKit() is checked before it is dereferenced, so a player with no kit gets the default
		// false rather than a NullPointerException; getKit() is called once for the check and
		// again for the value.
		if (data.getKit() == null)
			return (Boolean) getDefaultOutput();
		return data.getKit().isEnabled();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return isKitEnabled(placeholderString, player);
	}
}
