/*
 * Answers whether the given player is inside the area of the running KoTH game's Koth, with false
 * whenever no game or Koth exists.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.Koth;
import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game player is in area
 */
class KothPlayerInAreaReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothPlayerInAreaReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Boolean isPlayerInArea(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		if (runningKoth == null)
			return Boolean.valueOf(false);
		Koth koth = runningKoth.getKoth();
		if (koth == null)
			return Boolean.valueOf(false);
		// The OfflinePlayer is handed on unchanged, so the Koth's isInArea makes the area decision
		// for this player.
		return Boolean.valueOf(koth.isInArea(player));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return isPlayerInArea(identifier, player);
	}
}
