/*
 * Reports the total seconds capped from the running KoTH game's TimeObject as an Integer, with 0
 * when there is no game or no TimeObject.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;
import subside.plugins.koth.adapter.TimeObject;

/**
 * SubSide KoTH running game total seconds capped
 */
class KothTotalSecondsCappedReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothTotalSecondsCappedReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getTotalSecondsCapped(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		// The lookup is done again on every call, and a null at either step gives 0 rather than
		// the default output, in line with the other numeric replacers.
		if (runningKoth == null)
			return Integer.valueOf(0);
		TimeObject timeObject = runningKoth.getTimeObject();
		if (timeObject == null)
			return Integer.valueOf(0);
		return Integer.valueOf(timeObject.getTotalSecondsCapped());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getTotalSecondsCapped(identifier, player);
	}
}
