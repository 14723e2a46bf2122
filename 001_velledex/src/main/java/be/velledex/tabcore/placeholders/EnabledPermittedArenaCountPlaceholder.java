package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

/**
 * Number of arenas that are enabled and permitted for the player
 */
class EnabledPermittedArenaCountPlaceholder extends OnlinePlaceholderReplacer {
	/**
	 * Placeholder owner, used to reach the MobArena instance whenever the count is resolved.
	 */
	final MobArenaPlaceholders owner;

	/**
	 * Construct the arena enabled permitted arena count placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	EnabledPermittedArenaCountPlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, Player player) {
		return resolve(params, player);
	}

	public Integer resolve(String params, Player player) {
		// The count depends on the player, which is why this needs an online player, unlike the
		// plain enabled count.
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return 0;
		}
		// A null list counts as 0; the list is fetched again for the size.
		if (arenaMaster.getEnabledAndPermittedArenas(player) == null) {
			return 0;
		}
		return arenaMaster.getEnabledAndPermittedArenas(player).size();
	}
}
