/*
 * Reports, for an online player, the amount multiplier of the wave currently running in the arena
 * found at the player's location. resolve walks from the arena master to the arena, then to its
 * wave manager and then to the current wave, and returns 0.0 as soon as any of these is null.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * The current wave's amount multiplier
 */
class CurrentAmountMultiplierPlaceholder extends OnlinePlaceholderReplacer {
	final MobArenaPlaceholders owner;

	/**
	 * Construct the arena current wave amount placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	CurrentAmountMultiplierPlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player player) {
		return resolve(params, player);
	}

	/**
	 * Returns a Double, which getResult hands back as Object; 0.0 also covers a player standing
	 * outside every arena.
	 */
	public Double resolve(String params, Player player) {
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return 0d;
		}
		Arena arena = arenaMaster.getArenaAtLocation(player.getLocation());
		if (arena == null) {
			return 0d;
		}
		if (arena.getWaveManager() == null) {
			return 0d;
		}
		if (arena.getWaveManager().getCurrent() == null) {
			return 0d;
		}
		return arena.getWaveManager().getCurrent().getAmountMultiplier();
	}
}
