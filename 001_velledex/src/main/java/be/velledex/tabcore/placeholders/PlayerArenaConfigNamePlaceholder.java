package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * Config name of the arena the player plays or spectates in
 */
class PlayerArenaConfigNamePlaceholder extends OnlinePlaceholderReplacer {
	/**
	 * Placeholder owner, used to reach the MobArena instance whenever the name is resolved.
	 */
	final MobArenaPlaceholders owner;

	/**
	 * Construct the player arena config name placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	PlayerArenaConfigNamePlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player res) {
		return resolve(params, res);
	}

	public String resolve(String params, Player res) {
		// The arena is found by membership, not location, and this returns the config name rather
		// than the display name.
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return "";
		}
		// Players are checked before spectators, so a player's own arena wins over one they
		// spectate.
		Arena arena = arenaMaster.getArenaWithPlayer(res);
		if (arena == null) {
			arena = arenaMaster.getArenaWithSpectator(res);
		}
		if (arena == null) {
			return "";
		}
		return arena.configName();
	}
}
