/*
 * Reports Faction.isNone for the offline player's faction, as the Boolean for
 * factions_faction_isnone.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionNone extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionNone(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isNone(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // A null faction returns false, so false covers both a missing faction and a faction whose
        // isNone is false.
        if (faction == null) {
            return false;
        }
        return faction.isNone();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return isNone(identifier, offlinePlayer);
    }
}
