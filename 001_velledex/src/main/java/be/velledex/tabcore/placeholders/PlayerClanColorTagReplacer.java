/*
 * Returns the color tag of the clan the player belongs to, located through SimpleClans by UUID; a
 * clanless player gets an empty string.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanColorTagReplacer extends PlaceholderReplacer<String> {
	final SimpleClansPlaceholder owner;

	PlayerClanColorTagReplacer(SimpleClansPlaceholder owner, Class<String> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getPlayerClanColorTag(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// Without this check the getColorTag call would throw NullPointerException for a player
		// with no clan.
		if (f == null)
			return "";
		return f.getColorTag();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanColorTag(identifier, player);
	}
}
