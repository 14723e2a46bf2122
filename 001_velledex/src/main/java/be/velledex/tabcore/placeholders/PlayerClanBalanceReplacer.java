/*
 * Resolves the player's SimpleClans clan from their UUID and yields its balance as a Double, with
 * 0.0 for a player who has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanBalanceReplacer extends PlaceholderReplacer<Double> {
	final SimpleClansPlaceholder owner;

	PlayerClanBalanceReplacer(SimpleClansPlaceholder owner, Class<Double> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Double getPlayerClanBalance(String identifier, OfflinePlayer player) {
		// player must be non-null, because getUniqueId is called on it before any check.
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		if (f == null)
			return 0d;
		return f.getBalance();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanBalance(identifier, player);
	}
}
