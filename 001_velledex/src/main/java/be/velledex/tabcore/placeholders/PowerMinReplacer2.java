/*
 * Resolves a faction minimum-power placeholder: getResult passes the OfflinePlayer to getPowerMin,
 * which looks up the matching FPlayer through FPlayers.i and returns its minimum power as a
 * Double.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerMinReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	PowerMinReplacer2(FactionPlaceholders2 factionPlaceholders, Class<Double> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	public Double getPowerMin(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		// A player with no FPlayer gets 0.0 rather than the default output, keeping the result
		// numeric.
		if (fsender == null)
			return 0.0;
		return fsender.getPowerMin();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPowerMin(identifier, player);
	}
}
