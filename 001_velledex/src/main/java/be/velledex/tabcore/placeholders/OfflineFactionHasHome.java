/*
 * Reports, for factions_faction_hashome, whether the offline player's faction has a home.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionHasHome extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionHasHome(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean hasHome(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // False when there is no faction; this matches the home replacer, which returns null both
        // for no faction and for no home.
        if (faction == null) {
            return false;
        }
        return faction.hasHome();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return hasHome(identifier, offlinePlayer);
    }
}
