// Stand-in for SQLPerms' data store (src.john01dav.sqlperms.database.DataStore): each player's rank per channel.
package src.john01dav.sqlperms.database;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DataStore {
	private final Map<String, String> ranks = new HashMap<>();

	public void setRank(UUID player, String channel, String rank) {
		ranks.put(player + ":" + channel, rank);
	}

	public String getRank(UUID player, String channel) {
		return ranks.getOrDefault(player + ":" + channel, "");
	}
}
