/*
 * Gathers each SimpleClans clan's packed rivals string into a String array, one element per clan
 * in the order getClans() returns them; getResult forwards.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class ClanPackedRivalsListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanPackedRivalsListReplacer(SimpleClansPlaceholder owner,
			Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanPackedRivalsList(String identifier,
			OfflinePlayer player) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// A null rivals string is rendered as "null"; the per-player version instead returns
			// the string directly and "" for a player with no clan.
			s.add(String.valueOf(f.getPackedRivals()));
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanPackedRivalsList(identifier, player);
	}
}
