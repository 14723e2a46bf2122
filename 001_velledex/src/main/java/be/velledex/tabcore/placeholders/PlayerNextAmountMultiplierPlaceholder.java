/*
 * Answers a Double placeholder with the amount multiplier of the wave returned by the wave
 * manager's getNext. The arena is the one the online player plays in, or failing that, spectates.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerNextAmountMultiplierPlaceholder extends OnlinePlaceholderReplacer<Double> {
	final MobArenaPlaceholders owner;

	PlayerNextAmountMultiplierPlaceholder(MobArenaPlaceholders owner, Class<Double> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Double getNextAmountMultiplier(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		// 0.0 is returned at every gap: no arena master, no arena for the player, no wave manager,
		// or no next wave.
		if (arenaMaster == null)
			return 0.0;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		if (arena == null) {
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		if (arena == null)
			return 0.0;
		if (arena.getWaveManager() == null) {
			return 0.0;
		}
		// Checking getNext before reading from it means a missing next wave shows as 0.0 rather
		// than stopping the placeholder. The line below therefore only runs on a real wave.
		if (arena.getWaveManager().getNext() == null) {
			return 0.0;
		}
		return arena.getWaveManager().getNext().getAmountMultiplier();
	}

	@Override
	public Double getResult(String placeholder, Player player) {
		return getNextAmountMultiplier(placeholder, player);
	}
}
