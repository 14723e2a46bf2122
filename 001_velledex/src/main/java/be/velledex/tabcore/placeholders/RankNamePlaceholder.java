/*
 * Returns the name of the player's rank from PlayerData.getRank(), with getResult delegating to
 * getRankName.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get rank name
 *
 */
class RankNamePlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	RankNamePlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getRankName(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (String) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (String) getDefaultOutput();
		// A null rank gives the default "" before getName() is reached; the two earlier checks
		// cover a missing data map and a player absent from it.
		if (data.getRank() == null)
			return (String) getDefaultOutput();
		return data.getRank().getName();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getRankName(placeholderString, player);
	}
}
