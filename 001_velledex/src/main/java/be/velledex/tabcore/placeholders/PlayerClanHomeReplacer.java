/*
 * Returns the home Location of the clan the player belongs to, found by UUID through SimpleClans,
 * or null if the player has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class PlayerClanHomeReplacer extends PlaceholderReplacer<Location> {
	final SimpleClansPlaceholder owner;

	PlayerClanHomeReplacer(SimpleClansPlaceholder owner, Class<Location> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Location getPlayerClanHome(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// Of the per-player replacers, only this one falls back to null, so consumers of the
		// Location must handle it.
		if (f == null)
			return null;
		return f.getHomeLocation();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanHome(identifier, player);
	}
}
