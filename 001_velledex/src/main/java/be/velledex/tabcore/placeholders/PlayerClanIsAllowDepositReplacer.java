/*
 * Tells whether the player's SimpleClans clan, found by UUID, allows deposits; false is returned
 * when the player belongs to no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanIsAllowDepositReplacer extends PlaceholderReplacer<Boolean> {
	final SimpleClansPlaceholder owner;

	PlayerClanIsAllowDepositReplacer(SimpleClansPlaceholder owner,
			Class<Boolean> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Boolean getPlayerClanIsAllowDeposit(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// false doubles as the no-clan answer, so a clan with deposits disabled and no clan at all
		// read the same.
		if (f == null)
			return false;
		return f.isAllowDeposit();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanIsAllowDeposit(identifier, player);
	}
}
