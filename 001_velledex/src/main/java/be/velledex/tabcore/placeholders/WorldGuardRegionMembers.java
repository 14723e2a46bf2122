/*
 * Supplies an online placeholder value: the member count of a region that applies at the player's
 * location, or 0 when no region applies. It gets the WorldGuard plugin through
 * WorldGuardPlaceholders.getWorldGuard, so initialize must run first.
 */
package be.velledex.tabcore.placeholders;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

class WorldGuardRegionMembers extends OnlinePlaceholderReplacer {

    final WorldGuardPlaceholders placeholder;

    WorldGuardRegionMembers(WorldGuardPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    public Integer resolve(String tag, Player player) {
        List availableRegions = new ArrayList();
        LocalPlayer lplayer = WorldGuardPlaceholders.getWorldGuard(placeholder).wrapPlayer(player);
        RegionManager rm = WorldGuardPlaceholders.getWorldGuard(placeholder).getRegionManager(player.getWorld());
        List<String> regions = new ArrayList<String>();
        for (Map.Entry rg : rm.getRegions().entrySet()) {
            if (((ProtectedRegion) rg.getValue()).isOwner(lplayer)) {
                regions.add((String) rg.getKey());
            }
        }
        // Gathers the regions that apply at the player's position, keeping the order in which the
        // applicable set yields them.
        for (Object r : rm.getApplicableRegions(player.getLocation())) {
            ProtectedRegion region = (ProtectedRegion) r;
            availableRegions.add(region);
        }
        // Uses the first gathered region, so a region with three members yields 3. With no region
        // the result is 0, which is the same as a region with no members.
        if ((!availableRegions.isEmpty()) && (availableRegions.get(0) != null)) {
            ProtectedRegion rg = (ProtectedRegion) availableRegions.get(0);
            return rg.getMembers().size();
        }
        return 0;
    }

    @Override
    public Object getResult(String tag, Player player) {
        return resolve(tag, player);
    }
}
