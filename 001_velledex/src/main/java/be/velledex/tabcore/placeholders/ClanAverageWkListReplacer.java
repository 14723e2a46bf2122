/*
 * Collects every clan's average WK from SimpleClans into a String array, one entry per clan in the
 * order getClans() yields them; getResult forwards to the typed getter.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class ClanAverageWkListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanAverageWkListReplacer(SimpleClansPlaceholder owner, Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanAverageWkList(String identifier, OfflinePlayer player) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// The int is turned into digits by String.valueOf, so an average of 12 becomes "12";
			// with no clans the list that reaches ListConverter stays empty.
			s.add(String.valueOf(f.getAverageWK()));
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanAverageWkList(identifier, player);
	}
}
