/*
 * Reports whether the faction owning the land where a player last stood is a safe zone, found
 * through the Factions player registry and board. Both getResult overrides forward to
 * isSafeZoneTerritory. That method returns false when the player has no faction record or the land
 * has no faction, so false also covers "unknown", not only "outside a safe zone".
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class IsSafeZoneReplacer extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	IsSafeZoneReplacer(FactionPlaceholders2 factionPlaceholders, Class<Boolean> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	/**
	 * Online players take this overload over the OfflinePlayer one. Both overloads stop at the
	 * first failed lookup.
	 */
	public Boolean isSafeZoneTerritory(String identifier, Player player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return false;
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return false;
		}
		return isFactionSafeZone(fsender, fac);
	}

	public Boolean isSafeZoneTerritory(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return false;
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return false;
		}
		return isFactionSafeZone(fsender, fac);
	}

	private Boolean isFactionSafeZone(FPlayer fsender, Faction fac) {
		return fac.isSafeZone();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return isSafeZoneTerritory(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return isSafeZoneTerritory(identifier, player);
	}
}
