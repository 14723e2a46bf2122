/*
 * Produces the Long creation time of the offline player's faction, in milliseconds from
 * getCreatedAtMillis, for factions_faction_created.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionCreated extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionCreated(Factions2Placeholder placeholder, Class<Long> l) {
        super(l);
        owner = placeholder;
    }

    public Long getCreatedAtMillis(String s, OfflinePlayer player) {
        // Get the player's faction
        Faction faction = MPlayer.get(player).getFaction();
        // A missing faction yields 0L, the start of the epoch when read as a timestamp, rather
        // than null.
        if (faction == null) {
            return 0L;
        }
        return faction.getCreatedAtMillis();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getCreatedAtMillis(identifier, player);
    }
}
