/*
 * Reads a player's statistic id from BedwarsRel as a Long, with 0L when there is no statistic or
 * its getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetIdReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetIdReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public Long getId(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		// The fallbacks are long literals so they box to Long, matching the Long.class this
		// replacer was registered with.
		if (playerStatistic == null)
			return 0L;
		try {
			return playerStatistic.getId();
		} catch (Exception e) {
			return 0L;
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getId(identifier, offlinePlayer);
	}
}
