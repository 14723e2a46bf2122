/*
 * Builds a comma-terminated list of names for the players that
 * LicenseChecker.blockedNames.getPlayers() returns, for the "players" key.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class PlayerNamesReplacer extends PlaceholderReplacer<String> {
	final BukkitPlaceholder owner;
	PlayerNamesReplacer(BukkitPlaceholder owner, Class<String> type) {
		super(type);
		this.owner = owner;
	}

	public String getPlayerNames(String identifier, OfflinePlayer player) {
		// Each name is followed by a comma, so players "a" and "b" give "a,b,", and an empty
		// player collection gives an empty string.
		String result = "";
		for (Player p : be.velledex.tabcore.net.LicenseChecker.blockedNames.getPlayers()) {
			result += p.getName() + ",";
		}
		return result;
	}

	@Override
	public String getResult(String identifier, OfflinePlayer player) {
		return getPlayerNames(identifier, player);
	}
}
