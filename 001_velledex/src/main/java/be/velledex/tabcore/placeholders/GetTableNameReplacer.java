/*
 * Reads the table name from a player's BedwarsRel statistic, returning the replacer's default
 * output when no statistic exists.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetTableNameReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetTableNameReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getTableName(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		// The default output is the "" set at registration; getTableName() has no try/catch, so
		// its exceptions propagate.
		if (playerStatistic == null)
			return (String) getDefaultOutput();
		return playerStatistic.getTableName();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getTableName(identifier, offlinePlayer);
	}
}
