/*
 * Reads a player's kill/death ratio from BedwarsRel statistics as a Double, falling back to 0.0
 * when there is no statistic or the getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetKDReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetKDReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Double getKD(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		// The fallbacks are double literals so they box to Double, matching Double.class at
		// registration.
		if (playerStatistic == null)
			return 0.0;
		try {
			return playerStatistic.getKD();
		} catch (Exception e) {
			return 0.0;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getKD(identifier, offlinePlayer);
	}
}
