/*
 * Reports whether the faction owning the land a player last stood on has any online members. Each
 * getResult override delegates to the resolve overload for its argument type; resolve finds the
 * player's faction record, asks Board for the faction at the last-stood-at location and passes it
 * to computeValue.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction Has Online Players Placeholder
 */
class FactionHasOnlinePlayersPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionHasOnlinePlayersPlaceholder
	 */
	FactionHasOnlinePlayersPlaceholder(FactionPlaceholders2 parent, Class type) {
		super(type);
		this.parent = parent;
		
	}
	public Boolean resolve(String placeholder, Player player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = Board.getFactionAt(fPlayer.getLastStoodAt());
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		// False on a missing record or faction, so it cannot be told apart from a faction with
		// nobody online.
		return false;
	}

	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = Board.getFactionAt(fPlayer.getLastStoodAt());
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return false;
	}

	private Boolean computeValue(FPlayer player, Faction faction) {
		// An empty online list gives 0 > 0, which is false; one member online gives true.
		return faction.getOnlinePlayers().size() > 0;
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolve(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return resolve(identifier, player);
	}
}
