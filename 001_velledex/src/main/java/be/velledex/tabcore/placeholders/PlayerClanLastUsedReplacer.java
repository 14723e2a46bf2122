/*
 * Looks up the player's SimpleClans clan by UUID and returns its last-used value as a Long, or 0
 * when the player has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanLastUsedReplacer extends PlaceholderReplacer<Long> {
	final SimpleClansPlaceholder owner;

	PlayerClanLastUsedReplacer(SimpleClansPlaceholder owner, Class<Long> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Long getPlayerClanLastUsed(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// 0l rather than 0 lets the literal box to the Long return type.
		if (f == null)
			return 0l;
		return f.getLastUsed();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanLastUsed(identifier, player);
	}
}
