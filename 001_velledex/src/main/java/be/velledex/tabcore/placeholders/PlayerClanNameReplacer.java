/*
 * Returns the name of the clan the player belongs to, found in SimpleClans by UUID, or an empty
 * string for a player with no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanNameReplacer extends PlaceholderReplacer<String> {
	final SimpleClansPlaceholder owner;

	PlayerClanNameReplacer(SimpleClansPlaceholder owner, Class<String> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getPlayerClanName(String identifier, OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// An empty string keeps the placeholder text-valued instead of null when there is no clan.
		if (f == null)
			return "";
		return f.getName();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanName(identifier, player);
	}
}
