/*
 * Reads a player's key field from BedwarsRel statistics, returning the replacer's default output
 * when no statistic exists.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetKeyFieldReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetKeyFieldReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getKeyField(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		// getDefaultOutput() is the "" set through setDefaultOutput at registration; there is no
		// try/catch here, so a throwing getter propagates.
		if (playerStatistic == null)
			return (String) getDefaultOutput();
		return playerStatistic.getKeyField();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getKeyField(identifier, offlinePlayer);
	}
}
