/*
 * Reads a player's death count from BedwarsRel statistics, online or offline, with 0 for a missing
 * statistic or a failing getter.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetDeathsReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetDeathsReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getDeaths(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		// A player with no statistic entry yields 0, the same value as a player who has never
		// died.
		if (playerStatistic == null)
			return 0;
		try {
			return playerStatistic.getDeaths();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getDeaths(identifier, offlinePlayer);
	}
}
