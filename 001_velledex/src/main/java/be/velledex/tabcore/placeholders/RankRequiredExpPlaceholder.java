/*
 * Returns the experience required for the player's rank, read from getRank().getRequiredExp(),
 * with getResult delegating to getRankRequiredExp.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get rank required experience
 *
 */
class RankRequiredExpPlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	RankRequiredExpPlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getRankRequiredExp(String placeholderString, Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (Integer) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (Integer) getDefaultOutput();
		// A null rank, a missing entry and a missing data map all return the default 0. A shown 0
		// therefore does not tell these cases apart from a rank that requires 0.
		if (data.getRank() == null)
			return (Integer) getDefaultOutput();
		return data.getRank().getRequiredExp();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getRankRequiredExp(placeholderString, player);
	}
}
