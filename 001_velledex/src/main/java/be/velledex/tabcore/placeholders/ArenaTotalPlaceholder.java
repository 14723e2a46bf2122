/*
 * Answers an Integer placeholder with the size of MobArena's arena list, reached through
 * MobArenaPlaceholders.getMobArena. Neither the player nor the placeholder text affects the
 * result.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.OfflinePlayer;

class ArenaTotalPlaceholder extends PlaceholderReplacer<Integer> {
	final MobArenaPlaceholders owner;

	ArenaTotalPlaceholder(MobArenaPlaceholders owner, Class<Integer> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Integer getArenaTotal(String placeholder, OfflinePlayer player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		// A null master or a null arena list each give 0, so the returned value is never null.
		if (arenaMaster == null)
			return 0;
		if (arenaMaster.getArenas() == null)
			return 0;
		return arenaMaster.getArenas().size();
	}

	@Override
	public Integer getResult(String placeholder, OfflinePlayer player) {
		return getArenaTotal(placeholder, player);
	}
}
