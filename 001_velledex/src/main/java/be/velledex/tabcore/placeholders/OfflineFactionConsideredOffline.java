/*
 * Computes factions_faction_isoffline by calling isFactionConsideredOffline on the offline
 * player's faction.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionConsideredOffline extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionConsideredOffline(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isConsideredOffline(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // The fallback is true when the faction is null, the opposite of the considered-online
        // replacer, which returns false in the same case.
        if (faction == null) {
            return true;
        }
        return faction.isFactionConsideredOffline();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return isConsideredOffline(identifier, offlinePlayer);
    }
}
