/*
 * Resolves the home of the offline player's faction to a Bukkit Location for
 * factions_faction_home.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class OfflineFactionHome extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionHome(Factions2Placeholder placeholder, Class<Location> bool) {
        super(bool);
        owner = placeholder;
    }

    public Location getHomeLocation(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Null is returned both when there is no faction and when the faction has no home. The
        // home check must come before the conversion below, which dereferences getHome().
        if (faction == null || faction.getHome() == null) {
            return null;
        }
        // getHome() is read a second time, and its location is converted with asBukkitLocation
        // into the Location type passed to the constructor.
        return faction.getHome().getLocation().asBukkitLocation();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getHomeLocation(identifier, offlinePlayer);
    }
}
