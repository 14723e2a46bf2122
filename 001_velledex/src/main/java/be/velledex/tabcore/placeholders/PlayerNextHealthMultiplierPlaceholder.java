/*
 * Answers a Double placeholder with getHealthMultiplier of the wave the wave manager returns from
 * getNext. The arena is the one the online player plays in, or else the one they spectate.
 * getResult forwards to getNextHealthMultiplier.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerNextHealthMultiplierPlaceholder extends OnlinePlaceholderReplacer<Double> {
	final MobArenaPlaceholders owner;

	PlayerNextHealthMultiplierPlaceholder(MobArenaPlaceholders owner, Class<Double> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Double getNextHealthMultiplier(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return 0.0;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		if (arena == null) {
			// The spectator lookup runs only when the participant lookup found nothing.
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		// Missing pieces along the chain, namely the arena, its wave manager or a current wave,
		// each give 0.0 rather than a null Double.
		if (arena == null)
			return 0.0;
		if (arena.getWaveManager() == null) {
			return 0.0;
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return 0.0;
		}
		return arena.getWaveManager().getNext().getHealthMultiplier();
	}

	@Override
	public Double getResult(String placeholder, Player player) {
		return getNextHealthMultiplier(placeholder, player);
	}
}
