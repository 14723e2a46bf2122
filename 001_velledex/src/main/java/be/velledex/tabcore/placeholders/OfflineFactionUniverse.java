/*
 * Returns the universe name of the offline player's faction for factions_faction_universe.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionUniverse extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionUniverse(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getUniverse(String s, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // An empty string is returned when there is no faction; otherwise getUniverse is passed
        // through.
        if (faction == null) {
            return "";
        }
        return faction.getUniverse();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getUniverse(identifier, offlinePlayer);
    }
}
