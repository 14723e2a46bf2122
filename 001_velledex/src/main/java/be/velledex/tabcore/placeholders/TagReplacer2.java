/*
 * Resolves a faction tag placeholder: getResult passes the OfflinePlayer to getTag, which looks up
 * the matching FPlayer through FPlayers.i and returns its tag text.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class TagReplacer2 extends PlaceholderReplacer {
	private final FactionPlaceholders2 owner;

	TagReplacer2(FactionPlaceholders2 factionPlaceholders, Class<String> returnType) {
        super(returnType);
        this.owner = factionPlaceholders;
     }

	public String getTag(String identifier, OfflinePlayer player) {
		FPlayer fsender = FPlayers.i.get(player);
		// Without an FPlayer the inherited default output is returned; the cast needs that default
		// to be a String or null.
		if (fsender == null)
			return (String) getDefaultOutput();
		return fsender.getTag();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getTag(identifier, player);
	}
}
