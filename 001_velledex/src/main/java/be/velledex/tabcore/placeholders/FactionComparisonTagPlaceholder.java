/*
 * Resolves a placeholder to the comparison tag of the faction that owns the land at the player's
 * last recorded position, not the player's own faction. Each getResult overload routes to the
 * matching resolve overload. That method looks up the FPlayer, asks the Board for the faction at
 * its last-stood location and reads that faction's tag.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionComparisonTagPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionComparisonTagPlaceholder(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public String resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// An empty string is returned both when there is no FPlayer record and when no faction is
		// found at that spot, so callers can't tell the two cases apart.
		if (fplayer == null)
			return "";
		Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
		if (faction == null)
			return "";
		return comparisonTagOf(fplayer, faction);
	}

	public String resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		if (fplayer == null)
			return "";
		Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
		if (faction == null)
			return "";
		return comparisonTagOf(fplayer, faction);
	}

	private String comparisonTagOf(FPlayer fplayer, Faction faction) {
		return faction.getComparisonTag();
	}

	@Override
	public Object getResult(String id, OfflinePlayer player) {
		return resolve(id, player);
	}

	@Override
	public Object getResult(String id, Player player) {
		return resolve(id, player);
	}
}
