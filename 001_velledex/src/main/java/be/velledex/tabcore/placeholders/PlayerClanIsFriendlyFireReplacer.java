/*
 * Gives the friendly-fire setting of the clan the player is in, found by UUID via SimpleClans, or
 * false when there is no such clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanIsFriendlyFireReplacer extends PlaceholderReplacer<Boolean> {
	final SimpleClansPlaceholder owner;

	PlayerClanIsFriendlyFireReplacer(SimpleClansPlaceholder owner,
			Class<Boolean> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Boolean getPlayerClanIsFriendlyFire(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// false is both the no-clan answer and a real setting, so it does not prove membership.
		if (f == null)
			return false;
		return f.isFriendlyFire();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanIsFriendlyFire(identifier, player);
	}
}
