/*
 * Resolves a placeholder to the home Location of the faction that owns the land where a player was
 * last recorded standing, using the Factions player registry and board. Unlike the text replacers,
 * this one returns null when either lookup finds nothing, so callers must expect null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHomeReplacer extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	FactionHomeReplacer(FactionPlaceholders2 factionPlaceholders, Class<Location> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	/**
	 * Online players take this overload over the OfflinePlayer one. Both run the same two lookups
	 * and stop at the first null, with fac.getHome giving the final value.
	 */
	public Location getFactionHomeAt(String identifier, Player player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return null;
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return null;
		}
		return factionHomeOf(fsender, fac);
	}

	public Location getFactionHomeAt(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return null;
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return null;
		}
		return factionHomeOf(fsender, fac);
	}

	private Location factionHomeOf(FPlayer fsender, Faction fac) {
		return fac.getHome();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getFactionHomeAt(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getFactionHomeAt(identifier, player);
	}
}
