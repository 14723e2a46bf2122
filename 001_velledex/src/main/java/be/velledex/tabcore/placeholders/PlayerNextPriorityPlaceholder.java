/*
 * Answers an Integer placeholder with getPriority of the wave the wave manager reports as next. It
 * covers the arena the online player participates in, else the one they watch as a spectator.
 * getResult forwards to getNextPriority.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerNextPriorityPlaceholder extends OnlinePlaceholderReplacer<Integer> {
	final MobArenaPlaceholders owner;

	PlayerNextPriorityPlaceholder(MobArenaPlaceholders owner, Class<Integer> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Integer getNextPriority(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return 0;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		if (arena == null) {
			// Spectator membership is checked only after the participant lookup returns null.
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		// 0 is returned when no arena, wave manager or current wave is found.
		if (arena == null)
			return 0;
		if (arena.getWaveManager() == null) {
			return 0;
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return 0;
		}
		return arena.getWaveManager().getNext().getPriority();
	}

	@Override
	public Integer getResult(String placeholder, Player player) {
		return getNextPriority(placeholder, player);
	}
}
