/*
 * Answers a String placeholder with the branch name of the current wave in the arena the online
 * player plays or spectates in. The arena is resolved by player membership first and by spectator
 * membership second. The wave manager's current wave then supplies its branch, whose name() is
 * returned.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerCurrentBranchPlaceholder extends OnlinePlaceholderReplacer<String> {
	final MobArenaPlaceholders owner;

	PlayerCurrentBranchPlaceholder(MobArenaPlaceholders owner, Class<String> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public String getCurrentBranchName(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return "";
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		// Only when the player is not a participant anywhere is spectator membership checked.
		if (arena == null) {
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		if (arena == null)
			return "";
		// Each missing link, whether the wave manager or its current wave, returns an empty string
		// instead of reading through null.
		if (arena.getWaveManager() == null) {
			return "";
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return "";
		}
		return arena.getWaveManager().getCurrent().getBranch().name();
	}

	@Override
	public String getResult(String placeholder, Player player) {
		return getCurrentBranchName(placeholder, player);
	}
}
