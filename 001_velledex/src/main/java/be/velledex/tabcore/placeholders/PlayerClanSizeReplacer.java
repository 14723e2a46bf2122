/*
 * Returns the size of the clan the player belongs to, found by UUID through SimpleClans, as an
 * Integer; 0 when the player has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanSizeReplacer extends PlaceholderReplacer<Integer> {
	final SimpleClansPlaceholder owner;

	PlayerClanSizeReplacer(SimpleClansPlaceholder owner, Class<Integer> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Integer getPlayerClanSize(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// A boxed int 0 matches the Integer return type directly, unlike the Long replacers that
		// need 0l.
		if (f == null)
			return 0;
		return f.getSize();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanSize(identifier, player);
	}
}
