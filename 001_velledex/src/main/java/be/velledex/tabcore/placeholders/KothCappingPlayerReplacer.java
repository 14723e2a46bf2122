/*
 * Shows the capping-player string of the SubSide KoTH game that is currently running, or this
 * replacer's default output when no game runs; the player argument is not consulted, so every
 * viewer sees the same value.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game capping player
 */
class KothCappingPlayerReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothCappingPlayerReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getCappingPlayer(String identifier, OfflinePlayer player) {
		// The running game is looked up again on each call, so the value follows games as they
		// start and end.
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		if (runningKoth == null)
			return (String) getDefaultOutput();
		return runningKoth.getCappingPlayer();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getCappingPlayer(identifier, player);
	}
}
