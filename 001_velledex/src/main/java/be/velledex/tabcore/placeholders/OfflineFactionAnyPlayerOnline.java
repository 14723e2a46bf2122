/*
 * Supplies the Boolean for factions_faction_isanyonline from the offline player's own faction,
 * found through MPlayer.get and getFaction.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionAnyPlayerOnline extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionAnyPlayerOnline(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isAnyPlayerOnline(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // A null faction returns true here, the same fallback the all-offline replacer uses; a
        // real faction answers through isAnyMPlayersOnline.
        if (faction == null) {
            return true;
        }
        return faction.isAnyMPlayersOnline();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return isAnyPlayerOnline(identifier, offlinePlayer);
    }
}
