/*
 * Answers an Integer placeholder with getFirstWave of the wave the wave manager reports as next.
 * The arena is found by the online player's membership as a participant, else as a spectator.
 * getResult forwards to getNextFirstWave.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerNextFirstWavePlaceholder extends OnlinePlaceholderReplacer<Integer> {
	final MobArenaPlaceholders owner;

	PlayerNextFirstWavePlaceholder(MobArenaPlaceholders owner, Class<Integer> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Integer getNextFirstWave(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return 0;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		// Spectator membership is only tried after the participant lookup returns null.
		if (arena == null) {
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		// From here on each absent piece, the arena, its wave manager or a current wave, yields 0.
		if (arena == null)
			return 0;
		if (arena.getWaveManager() == null) {
			return 0;
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return 0;
		}
		return arena.getWaveManager().getNext().getFirstWave();
	}

	@Override
	public Integer getResult(String placeholder, Player player) {
		return getNextFirstWave(placeholder, player);
	}
}
