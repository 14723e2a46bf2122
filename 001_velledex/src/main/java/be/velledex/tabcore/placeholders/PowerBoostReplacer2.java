/*
 * Resolves a faction power-boost placeholder: getResult passes the OfflinePlayer to getPowerBoost,
 * which looks up the matching FPlayer through FPlayers.i and returns its power boost as a Double.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerBoostReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	PowerBoostReplacer2(FactionPlaceholders2 factionPlaceholders, Class<Double> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	public Double getPowerBoost(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		// With no FPlayer for this player the result is 0.0 rather than the default output, so the
		// placeholder still shows a number.
		if (fsender == null)
			return 0.0;
		return fsender.getPowerBoost();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPowerBoost(identifier, player);
	}
}
