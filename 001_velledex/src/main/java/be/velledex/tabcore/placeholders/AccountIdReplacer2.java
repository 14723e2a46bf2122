/*
 * Placeholder replacer that looks up the Factions FPlayer for a player and returns that entry's
 * account id.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class AccountIdReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	AccountIdReplacer2(FactionPlaceholders2 factionPlaceholders, Class<String> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	public String getAccountId(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		// When the lookup gives no FPlayer, the base class's default output is returned instead,
		// cast to String.
		if (fsender == null)
			return (String) getDefaultOutput();
		return fsender.getAccountId();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getAccountId(identifier, player);
	}
}
