/*
 * Reads a player's stored name from BedwarsRel statistics, which works offline too, returning the
 * replacer's default output when no statistic exists.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetPlayerNameReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetPlayerNameReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		owner = bedwarsRel;
	}

	public String getPlayerName(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		// The default output is the "" set at registration; getName() is not wrapped in try/catch,
		// so its exceptions propagate.
		if (playerStatistic == null)
			return (String) getDefaultOutput();
		return playerStatistic.getName();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getPlayerName(identifier, offlinePlayer);
	}
}
