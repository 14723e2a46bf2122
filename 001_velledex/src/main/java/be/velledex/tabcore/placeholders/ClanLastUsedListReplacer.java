/*
 * Collects each SimpleClans clan's last-used value, a long, as digit text in a String array with
 * one entry per clan; the player argument is not used.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class ClanLastUsedListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanLastUsedListReplacer(SimpleClansPlaceholder owner, Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanLastUsedList(String identifier,
			OfflinePlayer player) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// The per-player counterpart returns this same value unconverted, with 0 when the
			// player has no clan.
			s.add(String.valueOf(f.getLastUsed()));
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanLastUsedList(identifier, player);
	}
}
