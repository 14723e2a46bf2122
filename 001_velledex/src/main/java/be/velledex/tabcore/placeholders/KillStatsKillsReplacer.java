/*
 * Resolves "killstats_kills" by calling KillStatsPlaceholder.readKills with its owner, which
 * returns the player's kill count as a string. The text is ignored.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class KillStatsKillsReplacer extends OnlinePlaceholderReplacer {
	final KillStatsPlaceholder owner;

	KillStatsKillsReplacer(KillStatsPlaceholder killStatsPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = killStatsPlaceholder;
	}

	public String resolveKills(String text, Player player) {
		return KillStatsPlaceholder.readKills(owner, player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveKills(text, player);
	}
}
