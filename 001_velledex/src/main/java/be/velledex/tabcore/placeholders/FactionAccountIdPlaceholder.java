/*
 * Produces the account id of the faction owning the land where a player last stood. Each getResult
 * override passes to the resolve overload for its argument type, which fetches the player's
 * faction record, asks Board for the faction at that record's last-stood-at location and reads the
 * id through computeValue.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction Account Id Placeholder
 */
class FactionAccountIdPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionAccountIdPlaceholder
	 */
	FactionAccountIdPlaceholder(FactionPlaceholders2 parent, Class type) {
		super(type);
		this.parent = parent;
		
	}
	public String resolve(String placeholder, Player player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			// The faction comes from the location, not from the player's membership, so standing
			// in another faction's land gives that faction's id.
			Faction faction = Board.getFactionAt(fPlayer.getLastStoodAt());
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		// Empty when either lookup comes back null.
		return "";
	}

	public String resolve(String placeholder, OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = Board.getFactionAt(fPlayer.getLastStoodAt());
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return "";
	}

	private String computeValue(FPlayer player, Faction faction) {
		return faction.getAccountId();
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
