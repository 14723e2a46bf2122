/*
 * Returns PlayerData.getMap() for the player, the same lookup MapPlaceholder does, and is the
 * second replacer added under "kitbattle_map".
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get player kit battle map
 *
 */
class MapPlaceholderAlt extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	MapPlaceholderAlt(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	/**
	 * Apart from its name, this matches MapPlaceholder.getMap: the default "" is returned when the
	 * data map or the player's entry is missing.
	 */
	public String getMapAlt(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (String) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (String) getDefaultOutput();
		return data.getMap();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getMapAlt(placeholderString, player);
	}
}
