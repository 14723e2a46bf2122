/*
 * Resolves "killstats_kdr" by calling KillStatsPlaceholder.readKdr with its owner, which returns
 * the player's kill/death ratio as a string. The text is ignored.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class KillStatsKdrReplacer extends OnlinePlaceholderReplacer {
	final KillStatsPlaceholder owner;

	KillStatsKdrReplacer(KillStatsPlaceholder killStatsPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = killStatsPlaceholder;
	}

	public String resolveKdr(String text, Player player) {
		return KillStatsPlaceholder.readKdr(owner, player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveKdr(text, player);
	}
}
