/*
 * Returns the unrivable flag of the player's SimpleClans clan, located by UUID, and false when the
 * player belongs to no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanIsUnrivableReplacer extends PlaceholderReplacer<Boolean> {
	final SimpleClansPlaceholder owner;

	PlayerClanIsUnrivableReplacer(SimpleClansPlaceholder owner,
			Class<Boolean> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Boolean getPlayerClanIsUnrivable(String identifier,
			OfflinePlayer player) {
		// Unlike most per-player keys, this value has no global per-clan list registered alongside
		// it.
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		if (f == null)
			return false;
		return f.isUnrivable();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanIsUnrivable(identifier, player);
	}
}
