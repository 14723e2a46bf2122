/*
 * Resolves "killstats_kdrrank" by calling KillStatsPlaceholder.readKdrRank with its owner, which
 * returns the player's kill/death ratio rank as a string. The text is ignored.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class KillStatsKdrRankReplacer extends OnlinePlaceholderReplacer {
	final KillStatsPlaceholder owner;
	
	KillStatsKdrRankReplacer(KillStatsPlaceholder killStatsPlaceholder, Class<?> outputType) {
		super(outputType);
		this.owner = killStatsPlaceholder;
	}

	public String resolveKdrRank(String text, Player player) {
		return KillStatsPlaceholder.readKdrRank(owner, player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveKdrRank(text, player);
	}
}
