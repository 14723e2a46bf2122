/*
 * Returns the price of the player's kit as an Integer, with getResult delegating to getKitPrice.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get player kit price
 *
 */
class KitPricePlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	KitPricePlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getKitPrice(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (Integer) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (Integer) getDefaultOutput();
		// Unlike the two earlier branches, this returns a literal 0 instead of getDefaultOutput().
		// With the default of 0 set in KitBattlePlaceholder both give 0, but changing that default
		// would not change this case.
		if (data.getKit() == null)
			return 0;
		return data.getKit().getPrice();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getKitPrice(placeholderString, player);
	}
}
