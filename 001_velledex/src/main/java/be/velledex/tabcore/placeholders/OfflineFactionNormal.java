/*
 * Reports Faction.isNormal of the offline player's faction for factions_faction_isnormal.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionNormal extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionNormal(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isNormal(String s, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Returns false when the faction is null, so only a found faction can make the value true.
        if (faction == null) {
            return false;
        }
        return faction.isNormal();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return isNormal(identifier, offlinePlayer);
    }
}
