/*
 * Gives the total seconds left from the running KoTH game's TimeObject as an Integer, returning 0
 * when the game or its TimeObject is missing.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;
import subside.plugins.koth.adapter.TimeObject;

/**
 * SubSide KoTH running game total seconds left
 */
class KothTotalSecondsLeftReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothTotalSecondsLeftReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getTotalSecondsLeft(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		// Because nothing is cached, the value tracks the live game each time the placeholder is
		// resolved, and it reads 0 between games.
		if (runningKoth == null)
			return Integer.valueOf(0);
		TimeObject timeObject = runningKoth.getTimeObject();
		if (timeObject == null)
			return Integer.valueOf(0);
		return Integer.valueOf(timeObject.getTotalSecondsLeft());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getTotalSecondsLeft(identifier, player);
	}
}
