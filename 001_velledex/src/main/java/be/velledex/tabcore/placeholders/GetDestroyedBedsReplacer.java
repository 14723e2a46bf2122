/*
 * Reads a player's destroyed-bed count from BedwarsRel statistics, online or offline, giving 0
 * when there is no statistic or its getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetDestroyedBedsReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetDestroyedBedsReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getDestroyedBeds(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return 0;
		// The catch covers any Exception from getDestroyedBeds(), so a failed read shows the same
		// 0 as a missing statistic.
		try {
			return playerStatistic.getDestroyedBeds();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getDestroyedBeds(identifier, offlinePlayer);
	}
}
