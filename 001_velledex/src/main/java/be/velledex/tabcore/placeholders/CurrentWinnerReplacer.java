/*
 * Resolves the current BukkitGames winner to an OfflinePlayer: the API reports the winner as a
 * UUID string, which is parsed and then looked up through Bukkit.getOfflinePlayer.
 */
package be.velledex.tabcore.placeholders;

import de.ftbastler.bukkitgames.api.BukkitGamesAPI;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

class CurrentWinnerReplacer extends PlaceholderReplacer<OfflinePlayer> {
	final BukkitGamesPlaceholder owner;
	CurrentWinnerReplacer(BukkitGamesPlaceholder owner, Class<OfflinePlayer> type) { 
		super(type); this.owner = owner; }

	public OfflinePlayer getCurrentWinner(String identifier, OfflinePlayer player) {
		String winnerId = BukkitGamesAPI.getApi().getCurrentWinnerUUID();
		// When there is no current winner, the result is null rather than a player.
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
	public OfflinePlayer getResult(String identifier, OfflinePlayer player) { return getCurrentWinner(identifier, player); }
}
