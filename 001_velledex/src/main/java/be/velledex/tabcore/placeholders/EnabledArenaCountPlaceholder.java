/*
 * Counts the arenas that the arena master reports as enabled. Unlike the location-based
 * placeholders it takes an OfflinePlayer and never reads it, so the count is the same for every
 * player.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.OfflinePlayer;

/**
 * Number of enabled MobArena arenas
 */
class EnabledArenaCountPlaceholder extends PlaceholderReplacer {
	final MobArenaPlaceholders owner;

	/**
	 * Construct the arena enabled count placeholder
	 * 
	 * @param owner
	 *            Placeholder owner
	 */
	EnabledArenaCountPlaceholder(MobArenaPlaceholders owner, Class<?> pluginClass) {
		super(pluginClass);
		this.owner = owner;
	}

	@Override
	public Object getResult(String params, OfflinePlayer player) {
		return resolve(params, player);
	}

	public Integer resolve(String params, OfflinePlayer res) {
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null) {
			return 0;
		}
		// A null list and a missing arena master both give 0; otherwise the list is fetched a
		// second time for size().
		if (arenaMaster.getEnabledArenas() == null) {
			return 0;
		}
		return arenaMaster.getEnabledArenas().size();
	}
}
