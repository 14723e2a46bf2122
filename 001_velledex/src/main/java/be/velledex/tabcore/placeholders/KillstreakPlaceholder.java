/*
 * Supplies a player's KitBattle killstreak through getResult, which delegates to getKillstreak.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get player killstreak
 *
 */
class KillstreakPlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	KillstreakPlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getKillstreak(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (Integer) getDefaultOutput();
		}
		// The raw map is keyed by player name, so getName() is the key and the value is cast to
		// PlayerData; an absent entry returns the registered default of 0.
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (Integer) getDefaultOutput();
		return data.getKillstreak();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getKillstreak(placeholderString, player);
	}
}
