/*
 * Returns the founded value of the player's SimpleClans clan as a Long, found by the player's
 * UUID, or 0 when the player has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanFoundedReplacer extends PlaceholderReplacer<Long> {
	final SimpleClansPlaceholder owner;

	PlayerClanFoundedReplacer(SimpleClansPlaceholder owner, Class<Long> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Long getPlayerClanFounded(String identifier, OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// The l suffix is needed: a plain int 0 cannot be boxed to the Long return type.
		if (f == null)
			return 0l;
		return f.getFounded();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanFounded(identifier, player);
	}
}
