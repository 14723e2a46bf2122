/*
 * Supplies a player's KitBattle death count: getResult delegates to getDeaths, which reads the
 * shared plugin instance through KitBattlePlaceholder.getKitBattle and looks the player up by
 * name.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get player deaths
 *
 */
class DeathsPlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	DeathsPlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getDeaths(String placeholderString, Player player) {
		// Needs initialize() on the owning placeholder to have run first, or getKitBattle returns
		// null and this read throws a NullPointerException.
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (Integer) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (Integer) getDefaultOutput();
		return data.getDeaths();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getDeaths(placeholderString, player);
	}
}
