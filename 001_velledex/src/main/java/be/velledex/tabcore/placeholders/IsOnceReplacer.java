/*
 * Reports BedwarsRel's once flag from a player's statistic, online or offline, and false when no
 * statistic exists.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class IsOnceReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	IsOnceReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Boolean isOnce(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return false;
		// Exceptions from isOnce() are not caught, unlike the numeric statistic replacers.
		return playerStatistic.isOnce();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return isOnce(identifier, offlinePlayer);
	}
}
