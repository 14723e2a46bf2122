/*
 * Returns the id of the faction that owns the land at the player's last stood-at position, as
 * recorded by Factions. Both lookup overloads get the player record, ask the Board for the faction
 * at that spot and read its id. Each returns "" if the record or the faction is null. getResult
 * picks the overload matching Player or OfflinePlayer.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionIdReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	FactionIdReplacer2(FactionPlaceholders2 factionPlaceholders, Class<String> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	/**
	 * Uses the land under the stored position, not membership, so a player standing in another
	 * faction's territory gets that faction's id.
	 */
	public String getFactionIdAt(String identifier, Player player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return "";
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return "";
		}
		return factionIdOf(fsender, fac);
	}

	public String getFactionIdAt(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		if (fsender == null)
			return "";
		Faction fac = Board.getFactionAt(fsender.getLastStoodAt());
		if (fac == null) {
			return "";
		}
		return factionIdOf(fsender, fac);
	}

	/**
	 * Only the faction's id is used; the player argument is not read.
	 */
	private String factionIdOf(FPlayer fsender, Faction fac) {
		return fac.getId();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getFactionIdAt(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getFactionIdAt(identifier, player);
	}
}
