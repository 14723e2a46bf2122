/*
 * Resolves "killstats_streakrank" by calling KillStatsPlaceholder.readStreakRank with its owner,
 * which returns the player's streak rank as a string. The text is ignored.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class KillStatsStreakRankReplacer extends OnlinePlaceholderReplacer {
	final KillStatsPlaceholder owner;

	KillStatsStreakRankReplacer(KillStatsPlaceholder killStatsPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = killStatsPlaceholder;
	}

	public String resolveStreakRank(String text, Player player) {
		return KillStatsPlaceholder.readStreakRank(owner, player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveStreakRank(text, player);
	}
}
