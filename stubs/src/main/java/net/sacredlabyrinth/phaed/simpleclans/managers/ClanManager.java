// Stand-in for the SimpleClans plug-in's API: the clans of the server and who belongs to which.
package net.sacredlabyrinth.phaed.simpleclans.managers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.sacredlabyrinth.phaed.simpleclans.Clan;

public class ClanManager {
	private final List<Clan> clans = new ArrayList<Clan>();

	public List<Clan> getClans() {
		return clans;
	}

	public void addClan(Clan clan) {
		clans.add(clan);
	}

	public Clan getClanByPlayerUniqueId(UUID uuid) {
		for (Clan clan : clans) {
			if (clan.isMember(uuid)) {
				return clan;
			}
		}
		return null;
	}
}
