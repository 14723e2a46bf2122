/*
 * Shows the loot-chest string of the running SubSide KoTH game, or the default output when no game
 * is running; the player argument plays no part.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game loot chest
 */
class KothLootChestReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothLootChestReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getLootChest(String identifier, OfflinePlayer player) {
		// The running game is fetched fresh on each call, and only its absence is checked before
		// the loot chest is read.
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		if (runningKoth == null)
			return (String) getDefaultOutput();
		return runningKoth.getLootChest();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getLootChest(identifier, player);
	}
}
