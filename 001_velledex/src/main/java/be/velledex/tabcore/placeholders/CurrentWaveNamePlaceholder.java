/*
 * Reports the name of the wave currently running in the arena found at an online player's
 * location. resolve returns an empty string when there is no arena master, no arena at that spot,
 * no wave manager or no current wave.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * The current wave name
 *
 */
class CurrentWaveNamePlaceholder extends OnlinePlaceholderReplacer {
	final MobArenaPlaceholders owner;

	/**
	 * Construct the arena current wave name placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	CurrentWaveNamePlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player player) {
		return resolve(params, player);
	}

	public String resolve(String params, Player res) {
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return "";
		}
		Arena arena = arenaMaster.getArenaAtLocation(res.getLocation());
		if (arena == null) {
			return "";
		}
		if (arena.getWaveManager() == null) {
			return "";
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return "";
		}
		// Unlike the branch and type placeholders, the wave name is returned as is, with no enum
		// conversion.
		return arena.getWaveManager().getCurrent().getName();
	}
}
