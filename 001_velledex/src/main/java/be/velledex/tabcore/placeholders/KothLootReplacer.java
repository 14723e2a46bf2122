/*
 * Gives the loot string of the Koth behind the running KoTH game, or the default output when no
 * game is running or the game has no Koth.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.Koth;
import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game loot
 */
class KothLootReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothLootReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getLoot(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		if (runningKoth == null)
			return (String) getDefaultOutput();
		// The Koth definition is read from the running game, and a null there is handled like
		// having no game at all.
		Koth koth = runningKoth.getKoth();
		if (koth == null)
			return (String) getDefaultOutput();
		return koth.getLoot();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getLoot(identifier, player);
	}
}
