/*
 * Reports the withdraw setting of the player's SimpleClans clan, looked up by UUID, as a Boolean;
 * a player with no clan gets false.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanIsAllowWithdrawReplacer extends PlaceholderReplacer<Boolean> {
	final SimpleClansPlaceholder owner;

	PlayerClanIsAllowWithdrawReplacer(SimpleClansPlaceholder owner,
			Class<Boolean> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Boolean getPlayerClanIsAllowWithdraw(String identifier,
			OfflinePlayer player) {
		// The player's UUID is the only key used; the identifier argument does not influence the
		// lookup or the result.
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		if (f == null)
			return false;
		return f.isAllowWithdraw();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanIsAllowWithdraw(identifier, player);
	}
}
