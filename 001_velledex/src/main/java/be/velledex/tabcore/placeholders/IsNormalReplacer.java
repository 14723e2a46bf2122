/*
 * Reports whether the faction owning the land where a player was last recorded standing answers
 * true to isNormal, looking the player up in the Factions registry and then on the board. Both
 * getResult overrides forward to isNormalTerritory. It returns false when either lookup finds
 * nothing, so an unknown player or a missing faction reads the same as a faction that is not
 * normal.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class IsNormalReplacer extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	IsNormalReplacer(FactionPlaceholders2 factionPlaceholders, Class<Boolean> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	/**
	 * Online players take this overload over the OfflinePlayer one. The primitive from isNormal is
	 * autoboxed into the Boolean result.
	 */
	public Boolean isNormalTerritory(String identifier, Player player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return false;
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return false;
		}
		return isFactionNormal(fsender, fac);
	}

	public Boolean isNormalTerritory(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return false;
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return false;
		}
		return isFactionNormal(fsender, fac);
	}

	private Boolean isFactionNormal(FPlayer fsender, Faction fac) {
		return fac.isNormal();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return isNormalTerritory(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return isNormalTerritory(identifier, player);
	}
}
