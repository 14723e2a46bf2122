// Stand-in for the BedwarsRel plug-in's API: the players' statistics, made when first asked for.
package io.github.yannici.bedwars.Statistics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

public class PlayerStatisticManager {
	private final Map<UUID, PlayerStatistic> statistics = new HashMap<UUID, PlayerStatistic>();

	public PlayerStatistic getStatistic(OfflinePlayer player) {
		PlayerStatistic statistic = statistics.get(player.getUniqueId());
		if (statistic == null) {
			statistic = new PlayerStatistic(statistics.size() + 1, player);
			statistics.put(player.getUniqueId(), statistic);
		}
		return statistic;
	}
}
