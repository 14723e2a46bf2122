/*
 * Reads a player's win count from BedwarsRel statistics, online or offline, with 0 when there is
 * no statistic or its getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetWinsReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetWinsReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getWins(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return 0;
		// Any Exception from getWins() is caught and becomes 0, matching the result for a missing
		// statistic.
		try {
			return playerStatistic.getWins();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getWins(identifier, offlinePlayer);
	}
}
