/*
 * Returns the name of the kit from the player's PlayerData.getKit(), with getResult delegating to
 * getKitName.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get player kit name
 *
 */
class KitNamePlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	KitNamePlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getKitName(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (String) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (String) getDefaultOutput();
		// Three fallbacks return the default "" in order: no data map, no entry under the player's
		// name, and no kit. getName() is called only when all three checks pass.
		if (data.getKit() == null)
			return (String) getDefaultOutput();
		return data.getKit().getName();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getKitName(placeholderString, player);
	}
}
