/*
 * Resolves a rounded minimum-power placeholder: getResult passes the OfflinePlayer to
 * getPowerMinRounded, which looks up the matching FPlayer through FPlayers.i and returns its
 * rounded minimum power as an Integer.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerMinRoundedReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	PowerMinRoundedReplacer2(FactionPlaceholders2 factionPlaceholders, Class<Integer> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	public Integer getPowerMinRounded(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		// Returns the Integer 0, not 0.0, for a player with no FPlayer, so the fallback matches
		// the Integer type given to the constructor.
		if (fsender == null)
			return 0;
		return fsender.getPowerMinRounded();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPowerMinRounded(identifier, player);
	}
}
