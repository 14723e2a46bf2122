package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * Name of the arena the player plays or spectates in
 */
class PlayerArenaNamePlaceholder extends OnlinePlaceholderReplacer {
	/**
	 * Placeholder owner, used to reach the MobArena instance whenever the name is resolved.
	 */
	final MobArenaPlaceholders owner;

	/**
	 * Construct the player arena name placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	PlayerArenaNamePlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player res) {
		return resolve(params, res);
	}

	public String resolve(String params, Player res) {
		// Unlike the wave placeholders, the arena is found by membership, not by the player's
		// location.
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return "";
		}
		// Players are checked first, so someone listed as both player and spectator gets the
		// playing arena.
		Arena arena = arenaMaster.getArenaWithPlayer(res);
		if (arena == null) {
			arena = arenaMaster.getArenaWithSpectator(res);
		}
		if (arena == null) {
			return "";
		}
		return arena.arenaName();
	}
}
