/*
 * Reads how many games a player has in BedwarsRel statistics, online or offline, with 0 when there
 * is no statistic or its getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetGamesReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetGamesReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getGames(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return 0;
		// Catching Exception here means a failed read and a missing statistic both show 0.
		try {
			return playerStatistic.getGames();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getGames(identifier, offlinePlayer);
	}
}
