/*
 * Answers a String placeholder with the branch name of the wave the wave manager returns from
 * getNext. It covers the arena where the online player plays or, failing that, spectates.
 * getResult forwards to getNextBranchName.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerNextBranchPlaceholder extends OnlinePlaceholderReplacer<String> {
	final MobArenaPlaceholders owner;

	PlayerNextBranchPlaceholder(MobArenaPlaceholders owner, Class<String> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public String getNextBranchName(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return "";
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		// Spectating is consulted only when the player is not playing in any arena.
		if (arena == null) {
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		// An empty string is returned when there is no master, no arena for the player, no wave
		// manager, or no current wave.
		if (arena == null)
			return "";
		if (arena.getWaveManager() == null) {
			return "";
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return "";
		}
		return arena.getWaveManager().getNext().getBranch().name();
	}

	@Override
	public String getResult(String placeholder, Player player) {
		return getNextBranchName(placeholder, player);
	}
}
