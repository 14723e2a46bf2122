/*
 * Answers an Integer placeholder with getFrequency of the next wave in the arena the online player
 * plays or spectates in. The arena is resolved through the arena master and then the wave
 * manager's getNext. getResult forwards to getNextFrequency.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerNextFrequencyPlaceholder extends OnlinePlaceholderReplacer<Integer> {
	final MobArenaPlaceholders owner;

	PlayerNextFrequencyPlaceholder(MobArenaPlaceholders owner, Class<Integer> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Integer getNextFrequency(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return 0;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		if (arena == null) {
			// A spectator lookup happens only when the player is not a participant.
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		// No arena, no wave manager, or no current wave each make the result 0.
		if (arena == null)
			return 0;
		if (arena.getWaveManager() == null) {
			return 0;
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return 0;
		}
		return arena.getWaveManager().getNext().getFrequency();
	}

	@Override
	public Integer getResult(String placeholder, Player player) {
		return getNextFrequency(placeholder, player);
	}
}
