/*
 * Reports how many minutes have been capped in the running KoTH game, read from the game's
 * TimeObject as an Integer that is the same for every player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;
import subside.plugins.koth.adapter.TimeObject;

/**
 * SubSide KoTH running game minutes capped
 */
class KothMinutesCappedReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothMinutesCappedReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Integer getMinutesCapped(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		// A null running game and a null TimeObject both give 0, so a game that has not been
		// capped yet looks the same as no game.
		if (runningKoth == null)
			return Integer.valueOf(0);
		TimeObject timeObject = runningKoth.getTimeObject();
		if (timeObject == null)
			return Integer.valueOf(0);
		return Integer.valueOf(timeObject.getMinutesCapped());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getMinutesCapped(identifier, player);
	}
}
