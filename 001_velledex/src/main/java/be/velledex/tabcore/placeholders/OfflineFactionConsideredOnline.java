/*
 * Computes factions_faction_isonline from isFactionConsideredOnline on the offline player's
 * faction.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionConsideredOnline extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionConsideredOnline(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isConsideredOnline(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Returns false without a faction, the inverse of the considered-offline fallback, so for
        // a player with no faction the two flags do not both report true.
        if (faction == null) {
            return false;
        }
        return faction.isFactionConsideredOnline();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return isConsideredOnline(identifier, offlinePlayer);
    }
}
