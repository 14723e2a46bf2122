/*
 * Supplies a player's KitBattle kill count; getResult delegates to getKills, which does the same
 * lookup as the deaths replacer.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get player kills
 *
 */
class KillsPlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	KillsPlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getKills(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		// A missing data map, or no entry under the player's name, returns the default output,
		// which is registered as 0.
		if (playerData == null) {
			return (Integer) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (Integer) getDefaultOutput();
		return data.getKills();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getKills(placeholderString, player);
	}
}
