/*
 * Resolves "killstats_streak" by calling KillStatsPlaceholder.readStreak with its owner, which
 * returns the player's kill streak as a string. The text is ignored.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class KillStatsStreakReplacer extends OnlinePlaceholderReplacer {
	final KillStatsPlaceholder owner;

	KillStatsStreakReplacer(KillStatsPlaceholder killStatsPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = killStatsPlaceholder;
	}

	public String resolveStreak(String text, Player player) {
		return KillStatsPlaceholder.readStreak(owner, player);
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveStreak(text, player);
	}
}
