/*
 * Reports BedwarsRel's new flag from a player's statistic, online or offline, and false when no
 * statistic exists.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class IsNewReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	IsNewReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Boolean isNew(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		if (playerStatistic == null)
			return false;
		// No try/catch here, so an exception from isNew() propagates to the caller.
		return playerStatistic.isNew();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return isNew(identifier, offlinePlayer);
	}
}
