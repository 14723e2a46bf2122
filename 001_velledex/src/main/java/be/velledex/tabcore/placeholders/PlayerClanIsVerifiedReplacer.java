/*
 * Returns whether the player's SimpleClans clan, found by the player's UUID, is verified; a player
 * with no clan gets false.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanIsVerifiedReplacer extends PlaceholderReplacer<Boolean> {
	final SimpleClansPlaceholder owner;

	PlayerClanIsVerifiedReplacer(SimpleClansPlaceholder owner,
			Class<Boolean> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Boolean getPlayerClanIsVerified(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// Guards isVerified below against a null clan, which would otherwise throw
		// NullPointerException.
		if (f == null)
			return false;
		return f.isVerified();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanIsVerified(identifier, player);
	}
}
