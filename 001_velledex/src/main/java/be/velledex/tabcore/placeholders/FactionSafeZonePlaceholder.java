/*
 * Tells whether the faction a player is a member of is a safe zone, as a Boolean placeholder
 * value. Both getResult overrides forward to the matching resolve overload; resolve gets the
 * faction record, follows it to its faction and checks it in computeValue.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction Safe Zone Placeholder
 */
class FactionSafeZonePlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionSafeZonePlaceholder
	 */
	FactionSafeZonePlaceholder(FactionPlaceholders2 parent, Class type) {
		super(type);
		this.parent = parent;
		
	}
	public Boolean resolve(String placeholder, Player player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = fPlayer.getFaction();
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		// False when the record or faction is null, the same as a faction that is not a safe zone.
		return false;
	}

	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = fPlayer.getFaction();
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return false;
	}

	private Boolean computeValue(FPlayer player, Faction faction) {
		return faction.isSafeZone();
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
