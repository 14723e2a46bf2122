/*
 * Returns the isAnyOnline value of the player's SimpleClans clan, the clan being found by UUID;
 * false when the player has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanIsAnyOnlineReplacer extends PlaceholderReplacer<Boolean> {
	final SimpleClansPlaceholder owner;

	PlayerClanIsAnyOnlineReplacer(SimpleClansPlaceholder owner,
			Class<Boolean> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Boolean getPlayerClanIsAnyOnline(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// The null check prevents a NullPointerException from isAnyOnline for a player without a
		// clan.
		if (f == null)
			return false;
		return f.isAnyOnline();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanIsAnyOnline(identifier, player);
	}
}
