/*
 * Backs factions_maxpower with the same computation as the factions_faction_maxpower replacer:
 * getPowerMax of the offline player's faction as a Double.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionMaxPowerShortcut extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionMaxPowerShortcut(Factions2Placeholder placeholder, Class<Double> db) {
        super(db);
        owner = placeholder;
    }

    public Double getPowerMax(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction max power
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Without a faction it returns 0.0, matching the non-shortcut replacer.
        if (faction == null) {
            return 0.0;
        }
        return faction.getPowerMax();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerMax(identifier, offlinePlayer);
    }
}
