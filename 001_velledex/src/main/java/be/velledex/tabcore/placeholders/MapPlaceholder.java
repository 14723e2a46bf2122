/*
 * Returns the player's map as a String from PlayerData.getMap() for the "kitbattle_map" key, with
 * getResult delegating to getMap.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get player kit battle map
 *
 */
class MapPlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	MapPlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getMap(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (String) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (String) getDefaultOutput();
		// The value is returned as is, so a null from getMap() is not replaced by ""; only a
		// missing data map or player entry gives the default.
		return data.getMap();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getMap(placeholderString, player);
	}
}
