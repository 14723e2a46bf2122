package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Lists every clan's name, one entry per clan, in getClans() order.
 */
class ClanNameListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanNameListReplacer(SimpleClansPlaceholder owner, Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanNameList(String paramString, OfflinePlayer paramPlayer) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// The name is added directly, not through String.valueOf, so a null name would stay
			// null in the array.
			s.add(f.getName());
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String paramString, OfflinePlayer paramPlayer) {
		return getClanNameList(paramString, paramPlayer);
	}
}
