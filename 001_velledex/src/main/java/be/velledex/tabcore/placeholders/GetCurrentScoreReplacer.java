/*
 * Yields a player's current score from BedwarsRel statistics, which also resolves for offline
 * players; a missing statistic or a failing getter gives 0.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetCurrentScoreReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetCurrentScoreReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Integer getCurrentScore(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return 0;
		// Any Exception thrown by the getter is caught and turned into 0, so it never reaches the
		// caller of getResult.
		try {
			return playerStatistic.getCurrentScore();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getCurrentScore(identifier, offlinePlayer);
	}
}
