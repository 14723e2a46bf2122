/*
 * Returns the experience required by the player's next rank, read from
 * getNextRank().getRequiredExp() as an Integer, with getResult delegating to
 * getNextRankRequiredExp.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import me.wazup.kitbattle.PlayerData;

import org.bukkit.entity.Player;

/**
 * Get next rank required experience
 *
 */
class NextRankRequiredExpPlaceholder extends OnlinePlaceholderReplacer {
	final KitBattlePlaceholder placeholder;

	NextRankRequiredExpPlaceholder(KitBattlePlaceholder placeholder, Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Integer getNextRankRequiredExp(String placeholderString,
			Player player) {
		Map playerData = KitBattlePlaceholder.getKitBattle(placeholder).playerData;
		if (playerData == null) {
			return (Integer) getDefaultOutput();
		}
		PlayerData data = (PlayerData) playerData.get(player
				.getName());
		if (data == null)
			return (Integer) getDefaultOutput();
		// After the data map and player entry checks, a null next rank also returns the default 0.
		// A displayed 0 therefore looks the same as a next rank that requires 0 experience.
		if (data.getNextRank() == null)
			return (Integer) getDefaultOutput();
		return data.getNextRank().getRequiredExp();
	}

	@Override
	public Object getResult(String placeholderString, Player player) {
		return getNextRankRequiredExp(placeholderString, player);
	}
}
