/*
 * Shows the capped time of the running KoTH game as text already formatted by its TimeObject, or
 * the default output when there is no game or no TimeObject.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;
import subside.plugins.koth.adapter.TimeObject;

/**
 * SubSide KoTH running game time capped formatted
 */
class KothTimeCappedFormattedReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothTimeCappedFormattedReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getTimeCappedFormatted(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		// Text replacers fall back to the default output, unlike the numeric ones that use 0, and
		// the default is cast to String so it has to be text.
		if (runningKoth == null)
			return (String) getDefaultOutput();
		TimeObject timeObject = runningKoth.getTimeObject();
		if (timeObject == null)
			return (String) getDefaultOutput();
		return timeObject.getTimeCappedFormatted();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getTimeCappedFormatted(identifier, player);
	}
}
