/*
 * Resolves "killstats_killsrank" by calling KillStatsPlaceholder.readKillsRank with its owner,
 * which returns the player's kills rank as a string. The text is ignored.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class KillStatsKillsRankReplacer extends OnlinePlaceholderReplacer {
	final KillStatsPlaceholder owner;

	KillStatsKillsRankReplacer(KillStatsPlaceholder killStatsPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = killStatsPlaceholder;
	}

	public String resolveKillsRank(String text, Player player) {
		return KillStatsPlaceholder.readKillsRank(owner, player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveKillsRank(text, player);
	}
}
