/*
 * Resolves a faction power placeholder: getResult passes the OfflinePlayer to getPower, which
 * looks up the matching FPlayer through FPlayers.i and returns its current power as a Double.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	PowerReplacer2(FactionPlaceholders2 factionPlaceholders, Class<Double> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	public Double getPower(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		// A player with no FPlayer gets 0.0 rather than the default output, keeping the result
		// numeric.
		if (fsender == null)
			return 0.0;
		return fsender.getPower();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPower(identifier, player);
	}
}
