package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * The final wave number of the arena at the player's location
 */
class ArenaFinalWavePlaceholder extends OnlinePlaceholderReplacer {
	/**
	 * Placeholder owner, passed to MobArenaPlaceholders.getMobArena to reach the running MobArena
	 * instance on every lookup.
	 */
	final MobArenaPlaceholders owner;

	/**
	 * Construct the arena final wave placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	ArenaFinalWavePlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player player) {
		return resolve(params, player);
	}

	public Integer resolve(String params, Player res) {
		// Each step below falls back to 0 when a link in the chain is missing, so a player outside
		// any arena reads 0.
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return 0;
		}
		// The arena is found by where the player stands, not by whether they joined it.
		Arena arena = arenaMaster.getArenaAtLocation(res.getLocation());
		if (arena == null) {
			return 0;
		}
		if (arena.getWaveManager() == null) {
			return 0;
		}
		return arena.getWaveManager().getFinalWave();
	}
}
