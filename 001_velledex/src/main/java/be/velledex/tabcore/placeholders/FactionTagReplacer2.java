/*
 * Returns the tag of the faction that owns the land at the player's last stood-at position, not
 * the player's own faction. Both lookup overloads get the Factions record, ask the Board for the
 * faction at that position and read its tag. Each returns "" when the record or the faction is
 * null. getResult selects the overload by argument type.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionTagReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	FactionTagReplacer2(FactionPlaceholders2 factionPlaceholders, Class<String> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	/**
	 * The position comes from the Factions record rather than a live location, so offline players
	 * still resolve against their stored spot.
	 */
	public String getFactionTagAt(String identifier, Player player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return "";
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return "";
		}
		return factionTagOf(fsender, fac);
	}

	public String getFactionTagAt(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return "";
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return "";
		}
		return factionTagOf(fsender, fac);
	}

	/**
	 * The tag comes from the land-owning faction alone; the player argument is not read.
	 */
	private String factionTagOf(FPlayer fsender, Faction fac) {
		return fac.getTag();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getFactionTagAt(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getFactionTagAt(identifier, player);
	}
}
