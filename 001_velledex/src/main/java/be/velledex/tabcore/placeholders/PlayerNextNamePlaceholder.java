/*
 * Answers a String placeholder with getName of the next wave for the arena where the online player
 * plays or, failing that, spectates. The arena comes from the arena master and the wave from its
 * wave manager's getNext.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerNextNamePlaceholder extends OnlinePlaceholderReplacer<String> {
	final MobArenaPlaceholders owner;

	PlayerNextNamePlaceholder(MobArenaPlaceholders owner, Class<String> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public String getNextName(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return "";
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		// Spectators are looked up only when the player takes part in no arena.
		if (arena == null) {
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		// An empty string covers every missing step: no arena, no wave manager, or no current
		// wave.
		if (arena == null)
			return "";
		if (arena.getWaveManager() == null) {
			return "";
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return "";
		}
		return arena.getWaveManager().getNext().getName();
	}

	@Override
	public String getResult(String placeholder, Player player) {
		return getNextName(placeholder, player);
	}
}
