/*
 * Reports each SimpleClans clan's inactive-days count as a String array with one numeric text
 * entry per clan, independent of the requesting player.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class ClanInactiveDaysListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanInactiveDaysListReplacer(SimpleClansPlaceholder owner,
			Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanInactiveDaysList(String identifier,
			OfflinePlayer player) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// A count of 0 becomes "0", so every clan contributes an entry and the array length
			// matches the number of clans iterated.
			s.add(String.valueOf(f.getInactiveDays()));
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanInactiveDaysList(identifier, player);
	}
}
