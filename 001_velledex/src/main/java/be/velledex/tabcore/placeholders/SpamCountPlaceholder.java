/*
 * Reports a player's spam count by reading the public spamCount field of their GriefPrevention
 * player data, fetched by UUID; getResult passes it through.
 */
package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.GriefPrevention;
import me.ryanhamshire.GriefPrevention.PlayerData;

import org.bukkit.OfflinePlayer;

/**
 * GriefPrevention spam count placeholder
 */
class SpamCountPlaceholder extends PlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	SpamCountPlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Get spam count
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return Spam count
	 */
	public Integer lookupSpamCount(String placeholder, OfflinePlayer player) {
		PlayerData d = GriefPrevention.instance.dataStore.getPlayerData(player
				.getUniqueId());
		// Read directly as a field rather than through a getter, unlike the claim-block
		// placeholders; the int is autoboxed to Integer.
		return d.spamCount;
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return lookupSpamCount(placeholder, player);
	}
}
