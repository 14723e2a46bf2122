package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * Number of arenas permitted for the player
 */
class PermittedArenaCountPlaceholder extends OnlinePlaceholderReplacer {
	/**
	 * Placeholder owner, used to reach the MobArena instance whenever the count is resolved.
	 */
	final MobArenaPlaceholders owner;

	/**
	 * Construct the arena permitted arena count placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	PermittedArenaCountPlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player player) {
		return resolve(params, player);
	}

	public Integer resolve(String params, Player player) {
		// Counts permitted arenas whether or not they are enabled, so this can be higher than the
		// enabled-and-permitted count.
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return 0;
		}
		// A null list counts as 0; the list is fetched again for the size.
		if (arenaMaster.getPermittedArenas(player) == null) {
			return 0;
		}
		return arenaMaster.getPermittedArenas(player).size();
	}
}
