/*
 * Resolves a placeholder to the description of the faction that owns the land where a player was
 * last recorded standing, looking the player up in the Factions registry and then on the board.
 * Both getResult overrides forward to the getFactionDescription overload for their player type. If
 * there is no faction player or no faction, the result is an empty string rather than null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionDescriptionReplacer extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	FactionDescriptionReplacer(FactionPlaceholders2 factionPlaceholders, Class<String> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	/**
	 * An online player takes this overload, since Player extends OfflinePlayer. The position comes
	 * from getLastStoodAt, not from the player's live location.
	 */
	public String getFactionDescription(String identifier, Player player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return "";
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return "";
		}
		return describeFaction(fsender, fac);
	}

	public String getFactionDescription(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return "";
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return "";
		}
		return describeFaction(fsender, fac);
	}

	private String describeFaction(FPlayer fsender, Faction fac) {
		return fac.getDescription();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getFactionDescription(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getFactionDescription(identifier, player);
	}
}
