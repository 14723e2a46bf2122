/*
 * Tells whether the faction holding the land a player last stood on reports isNone, as a Boolean
 * placeholder value. Each getResult override passes to the matching resolve overload, which looks
 * up the player's faction record, asks Board for the faction at the last-stood-at location and
 * tests it in computeValue.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction None Placeholder
 */
class FactionNonePlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionNonePlaceholder
	 */
	FactionNonePlaceholder(FactionPlaceholders2 parent, Class type) {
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
		// False if either lookup is null, the same answer as land owned by a faction that is not
		// none.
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
		return  faction.isNone();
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
