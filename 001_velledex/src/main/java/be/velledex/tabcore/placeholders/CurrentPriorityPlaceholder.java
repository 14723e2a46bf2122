/*
 * Reports the priority of the wave currently running in the arena at an online player's location.
 * resolve null-checks the arena master, arena, wave manager and current wave in turn, and returns
 * 0 when any of them is missing.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * The current wave's priority
 *
 */
class CurrentPriorityPlaceholder extends OnlinePlaceholderReplacer {
	final MobArenaPlaceholders owner;

	/**
	 * Construct the arena current wave priority placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	CurrentPriorityPlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player player) {
		return resolve(params, player);
	}

	/**
	 * params is not read, so the result depends only on the player's location and the arena state.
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
		if (arena.getWaveManager().getCurrent() == null) {
			return 0;
		}
		return arena.getWaveManager().getCurrent().getPriority();
	}
}
