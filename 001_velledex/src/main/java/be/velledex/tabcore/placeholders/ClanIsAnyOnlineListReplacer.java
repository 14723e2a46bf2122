/*
 * Builds one "true"/"false" entry per SimpleClans clan from isAnyOnline, packed into a String
 * array; the identifier and player are ignored.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class ClanIsAnyOnlineListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanIsAnyOnlineListReplacer(SimpleClansPlaceholder owner,
			Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanIsAnyOnlineList(String identifier,
			OfflinePlayer player) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// Each call re-reads the clans and their states; nothing from a previous call is kept
			// in this object.
			s.add(String.valueOf(f.isAnyOnline()));
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanIsAnyOnlineList(identifier, player);
	}
}
