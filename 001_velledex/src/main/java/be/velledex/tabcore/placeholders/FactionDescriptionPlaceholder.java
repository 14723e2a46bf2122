/*
 * Resolves a placeholder to the description of the faction that owns the land where the player
 * last stood. That faction is found through the Board, not through the player's membership.
 * getResult hands off to resolve, which chains the FPlayer lookup, the territory lookup and the
 * description read.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionDescriptionPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionDescriptionPlaceholder(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public String resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fplayer == null)
			return "";
		Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
		// An empty string is the fallback both for a missing faction at that location and for a
		// missing FPlayer above.
		if (faction == null)
			return "";
		return descriptionOf(fplayer, faction);
	}

	public String resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		if (fplayer == null)
			return "";
		Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
		if (faction == null)
			return "";
		return descriptionOf(fplayer, faction);
	}

	private String descriptionOf(FPlayer fplayer, Faction faction) {
		return faction.getDescription();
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
