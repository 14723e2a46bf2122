/*
 * Reports each SimpleClans clan's size as text, one String array element per clan; neither the
 * identifier nor the player affects the result.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class ClanSizeListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanSizeListReplacer(SimpleClansPlaceholder owner, Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanSizeList(String identifier, OfflinePlayer player) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// A clan of 5 gives "5"; with no clans the loop never runs and an empty list goes to
			// ListConverter.
			s.add(String.valueOf(f.getSize()));
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanSizeList(identifier, player);
	}
}
