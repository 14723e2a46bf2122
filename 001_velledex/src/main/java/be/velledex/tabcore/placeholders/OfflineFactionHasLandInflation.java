/*
 * Reports hasLandInflation of the offline player's faction for factions_faction_hasinflation.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionHasLandInflation extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionHasLandInflation(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean hasLandInflation(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // No faction yields false; with a faction, the Boolean from hasLandInflation is returned
        // directly.
        if (faction == null) {
            return false;
        }
        return faction.hasLandInflation();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return hasLandInflation(identifier, offlinePlayer);
    }
}
