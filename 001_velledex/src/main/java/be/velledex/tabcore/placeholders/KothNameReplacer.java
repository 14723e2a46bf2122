/*
 * Shows the name of the Koth behind the running KoTH game, or this replacer's default output when
 * no game is running or the game has no Koth.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.Koth;
import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game name
 */
class KothNameReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothNameReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public String getKothName(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		if (runningKoth == null)
			return (String) getDefaultOutput();
		// Two null checks guard the chain from the handler to the running game to the Koth before
		// getName is reached.
		Koth koth = runningKoth.getKoth();
		if (koth == null)
			return (String) getDefaultOutput();
		return koth.getName();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getKothName(identifier, player);
	}
}
