/*
 * Resolves "killstats_deathsrank" by calling KillStatsPlaceholder.readDeathsRank with its owner,
 * which returns the player's deaths rank as a string. The text is ignored.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class KillStatsDeathsRankReplacer extends OnlinePlaceholderReplacer {
	final KillStatsPlaceholder owner;

	KillStatsDeathsRankReplacer(KillStatsPlaceholder killStatsPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = killStatsPlaceholder;
	}

	public String resolveDeathsRank(String text, Player player) {
		return KillStatsPlaceholder.readDeathsRank(owner, player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveDeathsRank(text, player);
	}
}
