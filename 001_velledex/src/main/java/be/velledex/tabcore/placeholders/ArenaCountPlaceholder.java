/*
 * Answers an Integer placeholder with how many arenas MobArena's arena master currently lists. The
 * player and placeholder text are accepted but not used, so the value is the same for every
 * player.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.OfflinePlayer;

class ArenaCountPlaceholder extends PlaceholderReplacer<Integer> {
	final MobArenaPlaceholders owner;

	ArenaCountPlaceholder(MobArenaPlaceholders owner, Class<Integer> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Integer getArenaCount(String placeholder, OfflinePlayer player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		// A missing master and a null arena list both yield 0, so the placeholder always receives
		// a number.
		if (arenaMaster == null)
			return 0;
		if (arenaMaster.getArenas() == null)
			return 0;
		return arenaMaster.getArenas().size();
	}

	@Override
	public Integer getResult(String placeholder, OfflinePlayer player) {
		return getArenaCount(placeholder, player);
	}
}
