package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

/**
 * Gives whether any member of the player's clan is online, looked up by UUID.
 */
class PlayerClanIsAnyOnlineReplacer extends PlaceholderReplacer<Boolean> {
	final SimpleClansPlaceholder owner;

	PlayerClanIsAnyOnlineReplacer(SimpleClansPlaceholder owner,
			Class<Boolean> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Boolean getPlayerClanIsAnyOnline(String paramString,
			OfflinePlayer paramPlayer) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(paramPlayer.getUniqueId());
		// A player without a clan gets false, the same value as a clan with nobody online.
		if (f == null)
			return false;
		return f.isAnyOnline();
	}

	@Override
	public Object getResult(String paramString, OfflinePlayer paramPlayer) {
		return getPlayerClanIsAnyOnline(paramString, paramPlayer);
	}
}
