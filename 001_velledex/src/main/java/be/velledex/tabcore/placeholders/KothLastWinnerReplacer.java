/*
 * Gives the last winner recorded on the Koth definition behind the running KoTH game, falling back
 * to the default output when there is no game or no definition.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.Koth;
import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game last winner
 */
class KothLastWinnerReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothLastWinnerReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getLastWinner(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		if (runningKoth == null)
			return (String) getDefaultOutput();
		// The running game and its Koth are checked in turn, so a null at either step returns the
		// default output rather than throwing NullPointerException.
		Koth koth = runningKoth.getKoth();
		if (koth == null)
			return (String) getDefaultOutput();
		return koth.getLastWinner();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getLastWinner(identifier, player);
	}
}
