/*
 * Looks up the player's SimpleClans clan from their UUID and returns its packed rivals string, or
 * an empty string when no clan is found.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanPackedRivalsReplacer extends PlaceholderReplacer<String> {
	final SimpleClansPlaceholder owner;

	PlayerClanPackedRivalsReplacer(SimpleClansPlaceholder owner,
			Class<String> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String getPlayerClanPackedRivals(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// The null check covers only the clan lookup; the string from getPackedRivals is passed on
		// unchecked.
		if (f == null)
			return "";
		return f.getPackedRivals();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanPackedRivals(identifier, player);
	}
}
