/*
 * Returns the middle Location of the Koth behind the running game, or null when either the game or
 * its Koth is missing.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.Koth;
import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game middle position
 */
class KothMiddlePositionReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothMiddlePositionReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Location getMiddlePosition(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		// Null rather than the default output stands for "no position", as it does for the loot
		// position, and the lookup is repeated on each call.
		if (runningKoth == null)
			return null;
		Koth koth = runningKoth.getKoth();
		if (koth == null)
			return null;
		return koth.getMiddle();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getMiddlePosition(identifier, player);
	}
}
