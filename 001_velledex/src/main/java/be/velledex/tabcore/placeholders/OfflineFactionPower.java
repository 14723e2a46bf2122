/*
 * Reads getPower of the offline player's faction as the Double for factions_faction_power.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionPower extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionPower(Factions2Placeholder placeholder, Class<Double> db) {
        super(db);
        owner = placeholder;
    }

    public Double getPower(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction power
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // 0.0 is returned when there is no faction, keeping the placeholder numeric.
        if (faction == null) {
            return 0.0;
        }
        return faction.getPower();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPower(identifier, offlinePlayer);
    }
}
