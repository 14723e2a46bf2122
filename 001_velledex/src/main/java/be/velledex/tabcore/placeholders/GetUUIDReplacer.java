/*
 * Reads a player's UUID string from BedwarsRel statistics, online or offline, returning "" when
 * there is no statistic or its getter throws.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Statistics.PlayerStatistic;

import org.bukkit.OfflinePlayer;

class GetUUIDReplacer extends PlaceholderReplacer {
	final BedwarsRelPlaceholder owner;

	GetUUIDReplacer(BedwarsRelPlaceholder bedwarsRel, Class type) {
		super(type);
		this.owner = bedwarsRel;
	}

	public String getUUID(String identifier, OfflinePlayer offlinePlayer) {
		PlayerStatistic playerStatistic = BedwarsRelPlaceholder.getBedwarsMain(owner).getPlayerStatisticManager()
				.getStatistic(offlinePlayer);
		// "" is returned directly because this replacer was registered without a default output,
		// unlike the name, key field and table name replacers.
		if (playerStatistic == null)
			return "";
		try {
			return playerStatistic.getUUID();
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
		return getUUID(identifier, offlinePlayer);
	}
}
