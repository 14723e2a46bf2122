/*
 * Gives the time left in the running KoTH game as text formatted by its TimeObject, falling back
 * to the default output when there is no game or no TimeObject.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;
import subside.plugins.koth.adapter.TimeObject;

/**
 * SubSide KoTH running game time left formatted
 */
class KothTimeLeftFormattedReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothTimeLeftFormattedReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getTimeLeftFormatted(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		// The formatting is left entirely to TimeObject; this method only walks the handler, the
		// running game and the TimeObject, checking each for null.
		if (runningKoth == null)
			return (String) getDefaultOutput();
		TimeObject timeObject = runningKoth.getTimeObject();
		if (timeObject == null)
			return (String) getDefaultOutput();
		return timeObject.getTimeLeftFormatted();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getTimeLeftFormatted(identifier, player);
	}
}
