/*
 * Answers a String placeholder with the name() of the type of the next wave in the online player's
 * arena. The arena is found first by participation, then by spectating. getResult forwards to
 * getNextType.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerNextTypePlaceholder extends OnlinePlaceholderReplacer<String> {
	final MobArenaPlaceholders owner;

	PlayerNextTypePlaceholder(MobArenaPlaceholders owner, Class<String> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public String getNextType(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return "";
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		if (arena == null) {
			// This fallback runs only when getArenaWithPlayer returned null.
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		// Each missing step, whether the arena, its wave manager or a current wave, makes the
		// placeholder an empty string.
		if (arena == null)
			return "";
		if (arena.getWaveManager() == null) {
			return "";
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return "";
		}
		return arena.getWaveManager().getNext().getType().name();
	}

	@Override
	public String getResult(String placeholder, Player player) {
		return getNextType(placeholder, player);
	}
}
