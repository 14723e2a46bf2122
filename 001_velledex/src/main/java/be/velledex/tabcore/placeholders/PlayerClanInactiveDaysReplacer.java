/*
 * Finds the player's SimpleClans clan from their UUID and returns its inactive-days count as an
 * Integer, 0 when the player has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanInactiveDaysReplacer extends PlaceholderReplacer<Integer> {
	final SimpleClansPlaceholder owner;

	PlayerClanInactiveDaysReplacer(SimpleClansPlaceholder owner,
			Class<Integer> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Integer getPlayerClanInactiveDays(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// A clan with 0 inactive days and a clanless player both yield 0, so the value alone does
		// not show membership.
		if (f == null)
			return 0;
		return f.getInactiveDays();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanInactiveDays(identifier, player);
	}
}
