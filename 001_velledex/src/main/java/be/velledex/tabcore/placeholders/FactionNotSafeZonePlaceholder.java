/*
 * Tells whether the player's own faction is not a safe zone, as a Boolean placeholder value. Each
 * getResult override forwards to the resolve overload for its argument type, which fetches the
 * faction record and its faction and passes them to computeValue.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction Not Safe Zone Placeholder
 */
class FactionNotSafeZonePlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionNotSafeZonePlaceholder
	 */
	FactionNotSafeZonePlaceholder(FactionPlaceholders2 parent, Class type) {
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
		// Returns false, not true, when the record or faction is null, so a missing faction does
		// not count as being outside a safe zone.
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
		return !faction.isSafeZone();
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
