/*
 * Gives the friendly-fire setting of every SimpleClans clan as a String array of "true"/"false"
 * texts, one per clan; getResult forwards unchanged arguments.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class ClanIsFriendlyFireListReplacer extends PlaceholderReplacer<String[]> {
	final SimpleClansPlaceholder owner;

	ClanIsFriendlyFireListReplacer(SimpleClansPlaceholder owner,
			Class<String[]> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public String[] getClanIsFriendlyFireList(String identifier,
			OfflinePlayer player) {
		List<String> s = new ArrayList<String>();
		for (Clan f : SimpleClans.getInstance().getClanManager().getClans()) {
			// A boolean never yields null here, so unlike the name or flags lists every element is
			// either "true" or "false".
			s.add(String.valueOf(f.isFriendlyFire()));
		}
		return ListConverter.toArray(s);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanIsFriendlyFireList(identifier, player);
	}
}
