/*
 * Supplies the Boolean for factions_faction_isalloffline by finding the offline player's faction
 * through MPlayer.get and getFaction, then asking whether all of its members are offline.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionAllPlayersOffline extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionAllPlayersOffline(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isAllPlayersOffline(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // With no faction the method returns true rather than false, so a player without a faction
        // reads as having everyone offline.
        if (faction == null) {
            return true;
        }
        return faction.isAllMPlayersOffline();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return isAllPlayersOffline(identifier, offlinePlayer);
    }
}
