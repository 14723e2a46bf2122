/*
 * Resolves a rounded faction power placeholder: getResult passes the OfflinePlayer to
 * getPowerRounded, which looks up the matching FPlayer through FPlayers.i and returns its rounded
 * power as an Integer.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerRoundedReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	PowerRoundedReplacer2(FactionPlaceholders2 factionPlaceholders, Class<Integer> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	public Integer getPowerRounded(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		// Returns the Integer 0 for a player with no FPlayer, matching the Integer type given to
		// the constructor.
		if (fsender == null)
			return 0;
		return fsender.getPowerRounded();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPowerRounded(identifier, player);
	}
}
