/*
 * Looks up the player's SimpleClans clan by UUID and returns its founded string, or an empty
 * string when the player is in no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanFoundedStringReplacer extends PlaceholderReplacer<String> {
	final SimpleClansPlaceholder owner;

	PlayerClanFoundedStringReplacer(SimpleClansPlaceholder owner,
			Class<String> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getPlayerClanFoundedString(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// Unlike the global founded-string list, a missing clan here gives "" and no
		// String.valueOf is applied to the clan's value.
		if (f == null)
			return "";
		return f.getFoundedString();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanFoundedString(identifier, player);
	}
}
