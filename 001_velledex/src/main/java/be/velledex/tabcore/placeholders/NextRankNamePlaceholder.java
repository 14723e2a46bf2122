/*
 * Returns the name of the player's next rank from PlayerData.getNextRank(), with getResult
 * delegating to getNextRankName.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get next rank name
 *
 */
class NextRankNamePlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	NextRankNamePlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getNextRankName(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (String) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (String) getDefaultOutput();
		// A null next rank gives the default "" before getName() is reached; the check and the
		// read each call getNextRank().
		if (data.getNextRank() == null)
			return (String) getDefaultOutput();
		return data.getNextRank().getName();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getNextRankName(placeholderString, player);
	}
}
