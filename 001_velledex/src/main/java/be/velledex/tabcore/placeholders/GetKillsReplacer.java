/*
 * Reads a player's kill count from BedwarsRel statistics, online or offline, with 0 when there is
 * no statistic or its getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetKillsReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetKillsReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getKills(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return 0;
		// Any Exception from getKills() is caught and becomes 0, so it never reaches the caller.
		try {
			return playerStatistic.getKills();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getKills(identifier, offlinePlayer);
	}
}
