/*
 * Produces, for each clan the SimpleClans clan manager holds, whether all of that clan's leaders
 * are online, as one text entry per clan in a String array; getResult only forwards to the typed
 * getter.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class ClanAllLeadersOnlineListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanAllLeadersOnlineListReplacer(SimpleClansPlaceholder owner,
			Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanAllLeadersOnlineList(String identifier,
			OfflinePlayer player) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// String.valueOf renders the boolean as "true" or "false", so three clans give for
			// example {"true","false","false"}.
			s.add(String.valueOf(f.allLeadersOnline()));
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanAllLeadersOnlineList(identifier, player);
	}
}
