/*
 * Reads a player's loss count from BedwarsRel statistics, online or offline, with 0 when there is
 * no statistic or its getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetLosesReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetLosesReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getLoses(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return 0;
		// Any Exception from getLoses() is caught and becomes 0, the same value a missing
		// statistic yields.
		try {
			return playerStatistic.getLoses();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getLoses(identifier, offlinePlayer);
	}
}
