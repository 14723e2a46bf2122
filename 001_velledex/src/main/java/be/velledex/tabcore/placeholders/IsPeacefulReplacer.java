/*
 * Reports whether the faction owning the land at a player's last recorded standing position is
 * peaceful, found through the Factions player registry and board. Each getResult override forwards
 * to the isPeacefulTerritory overload for its player type. A player with no faction record, or
 * land with no faction, gives false, the same answer as non-peaceful land.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class IsPeacefulReplacer extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	IsPeacefulReplacer(FactionPlaceholders2 factionPlaceholders, Class<Boolean> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	/**
	 * Online players take this overload, since Player extends OfflinePlayer. The check uses
	 * getLastStoodAt, not the current location.
	 */
	public Boolean isPeacefulTerritory(String identifier, Player player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return false;
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return false;
		}
		return isFactionPeaceful(fsender, fac);
	}

	public Boolean isPeacefulTerritory(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return false;
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return false;
		}
		return isFactionPeaceful(fsender, fac);
	}

	private Boolean isFactionPeaceful(FPlayer fsender, Faction fac) {
		return fac.isPeaceful();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return isPeacefulTerritory(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return isPeacefulTerritory(identifier, player);
	}
}
