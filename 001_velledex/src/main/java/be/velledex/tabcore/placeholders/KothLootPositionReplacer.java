/*
 * Returns the loot Location configured on the Koth behind the running game, or null when there is
 * no running game or no Koth.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

import subside.plugins.koth.adapter.Koth;
import subside.plugins.koth.adapter.KothHandler;
import subside.plugins.koth.adapter.RunningKoth;

/**
 * SubSide KoTH running game loot position
 */
class KothLootPositionReplacer extends PlaceholderReplacer {
	final SubSideKothPlaceholder owner;

	KothLootPositionReplacer(SubSideKothPlaceholder owner, Class type) {
		super(type);
		this.owner = owner;
	}

	public Location getLootPosition(String identifier, OfflinePlayer player) {
		RunningKoth runningKoth = KothHandler.getInstance().getRunningKoth();
		// Unlike the string replacers, the position replacers answer null rather than the default
		// output, so callers formatting the result must allow for null.
		if (runningKoth == null)
			return null;
		Koth koth = runningKoth.getKoth();
		if (koth == null)
			return null;
		return koth.getLootPos();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getLootPosition(identifier, player);
	}
}
