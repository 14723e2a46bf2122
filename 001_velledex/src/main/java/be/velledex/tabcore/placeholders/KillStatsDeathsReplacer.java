/*
 * Resolves "killstats_deaths" by calling KillStatsPlaceholder.readDeaths with its owner, which
 * returns the player's death count as a string. The text is ignored.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class KillStatsDeathsReplacer extends OnlinePlaceholderReplacer {
	final KillStatsPlaceholder owner;

	KillStatsDeathsReplacer(KillStatsPlaceholder killStatsPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = killStatsPlaceholder;
	}

	public String resolveDeaths(String text, Player player) {
		return KillStatsPlaceholder.readDeaths(owner, player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveDeaths(text, player);
	}
}
