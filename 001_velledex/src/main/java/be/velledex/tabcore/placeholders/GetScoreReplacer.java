/*
 * Reads a player's score from BedwarsRel statistics, online or offline, with 0 when there is no
 * statistic or its getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetScoreReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetScoreReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getScore(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return 0;
		// Any Exception from getScore() is caught and becomes 0, so it never reaches the caller of
		// getResult.
		try {
			return playerStatistic.getScore();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getScore(identifier, offlinePlayer);
	}
}
