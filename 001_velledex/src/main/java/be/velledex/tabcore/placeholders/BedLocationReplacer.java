/*
 * Resolves the "bed" placeholder to a Location for a player who may be offline, falling back to a
 * world spawn when the player has no bed spawn.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class BedLocationReplacer extends PlaceholderReplacer{
    final PlayerPlaceholders owner;
    BedLocationReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Location getBedLocation(String params, OfflinePlayer p) {
        // A null bed spawn returns the spawn of the first world in the server's world list instead
        // of null, so this never yields null; params is ignored.
        if (p.getBedSpawnLocation() == null)
            return Bukkit.getWorlds().get(0).getSpawnLocation();
        return p.getBedSpawnLocation();
    }
    
    @Override
    public Object getResult(String params,OfflinePlayer p) {
        return getBedLocation(params,p);
    }
}
