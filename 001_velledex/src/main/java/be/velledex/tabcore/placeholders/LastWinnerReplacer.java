/*
 * Resolves the last BukkitGames winner to an OfflinePlayer: the API reports that winner as a UUID
 * string, which is parsed and then looked up through Bukkit.getOfflinePlayer.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class LastWinnerReplacer extends PlaceholderReplacer<OfflinePlayer> {
	final BukkitGamesPlaceholder owner;
	LastWinnerReplacer(BukkitGamesPlaceholder owner, Class<OfflinePlayer> type) { 
		super(type); this.owner = owner; }

	public OfflinePlayer getLastWinner(String identifier, OfflinePlayer player) {
		String winnerId = BukkitGamesAPI.getApi().getLastWinnerUUID();
		// When no previous winner is recorded, the result is null rather than a player.
		if (winnerId == null) {
			return null;
		}
		// A string that is not a valid UUID makes UUID.fromString throw IllegalArgumentException
		// instead of returning a value.
		UUID uuid = UUID.fromString(winnerId);
		if (uuid == null) {
			return null;
		}
		return Bukkit.getOfflinePlayer(uuid);
	}

	@Override
	public OfflinePlayer getResult(String identifier, OfflinePlayer player) { return getLastWinner(identifier, player); }
}
