/*
 * Reports the maximum run time of the running KoTH game as an Integer, read straight from the
 * RunningKoth without a TimeObject, and 0 when no game runs.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game max run time
 */
class KothMaxRunTimeReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothMaxRunTimeReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getMaxRunTime(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		// Only the running game can be missing here, so 0 marks that single case.
		if (runningKoth == null)
			return Integer.valueOf(0);
		return Integer.valueOf(runningKoth.getMaxRunTime());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getMaxRunTime(identifier, player);
	}
}
