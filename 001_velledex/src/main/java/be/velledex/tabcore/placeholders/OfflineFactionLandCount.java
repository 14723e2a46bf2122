/*
 * Gives the number of land claims of the offline player's faction as the Integer for
 * factions_faction_landcount.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionLandCount extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionLandCount(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getLandCount(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // A player without a faction gets 0 rather than null, so the value stays numeric.
        if (faction == null) {
            return 0;
        }
        return faction.getLandCount();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getLandCount(identifier, offlinePlayer);
    }
}
