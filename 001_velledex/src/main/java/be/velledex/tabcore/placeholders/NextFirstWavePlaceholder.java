/*
 * Looks up the arena at an online player's location and reports the first-wave number of the wave
 * that its wave manager lists as next. A null arena master, arena, wave manager or next wave makes
 * resolve return 0.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * The next wave's first wave number
 *
 */
class NextFirstWavePlaceholder extends OnlinePlaceholderReplacer {
	final MobArenaPlaceholders owner;

	/**
	 * Construct the arena next wave first wave placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	NextFirstWavePlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player player) {
		return resolve(params, player);
	}

	/**
	 * The parameter string is ignored; only the player's location selects the arena.
	 */
	public Integer resolve(String params, Player res) {
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return 0;
		}
		Arena arena = arenaMaster.getArenaAtLocation(res.getLocation());
		if (arena == null) {
			return 0;
		}
		if (arena.getWaveManager() == null) {
			return 0;
		}
		if (arena.getWaveManager().getNext() == null) {
			return 0;
		}
		return arena.getWaveManager().getNext().getFirstWave();
	}
}
