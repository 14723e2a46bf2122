/*
 * Supplies an online placeholder value: the first owner name of a region that applies at the
 * player's location. It returns "Unknown" when no region applies or when the region has no player
 * owners. The WorldGuard plugin comes from WorldGuardPlaceholders.getWorldGuard, so initialize
 * must run first.
 */
package be.velledex.tabcore.placeholders;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

class WorldGuardRegionOwner extends OnlinePlaceholderReplacer {

    final WorldGuardPlaceholders placeholder;

    WorldGuardRegionOwner(WorldGuardPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    public String resolve(String tag, Player player) {
        List availableRegions = new ArrayList();
        LocalPlayer lplayer = WorldGuardPlaceholders.getWorldGuard(placeholder).wrapPlayer(player);
        RegionManager rm = WorldGuardPlaceholders.getWorldGuard(placeholder).getRegionManager(player.getWorld());
        List<String> regions = new ArrayList<String>();
        for (Map.Entry rg : rm.getRegions().entrySet()) {
            if (((ProtectedRegion) rg.getValue()).isOwner(lplayer)) {
                regions.add((String) rg.getKey());
            }
        }
        // Collects the applicable regions at the player's position in the order the applicable set
        // returns them.
        for (Object r : rm.getApplicableRegions(player.getLocation())) {
            ProtectedRegion region = (ProtectedRegion) r;
            availableRegions.add(region);
        }
        // Only the first collected region is examined, even when several regions overlap at this
        // spot.
        if ((!availableRegions.isEmpty()) && (availableRegions.get(0) != null)) {
            ProtectedRegion rg = (ProtectedRegion) availableRegions.get(0);
            // A region may have no player owners
            if (rg.getOwners().getPlayers().isEmpty()) {
                return "Unknown";
            }
            // With several owners, the name returned is whichever comes first in the owner set's
            // iteration order. The cast reflects that this set holds names as strings.
            return (String) rg.getOwners().getPlayers().iterator().next();
        }
        return "Unknown";
    }

    @Override
    public Object getResult(String tag, Player player) {
        return resolve(tag, player);
    }
}
