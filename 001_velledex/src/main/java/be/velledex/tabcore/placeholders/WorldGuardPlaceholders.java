/*
 * Provides WorldGuard region placeholders of two kinds. Four fixed online placeholders describe
 * the region that applies where a player stands. In addition, when the config switch
 * load-region-placeholders is true, initialize adds offline placeholders for owner, members and
 * volume for every region in every loaded world. The fixed replacers reach the plugin through
 * getWorldGuard. The per-region ones call resolveRegionPlaceholder, which rebuilds each tag name
 * and compares it with the requested tag. Both paths need initialize to have filled worldGuard
 * first.
 */
package be.velledex.tabcore.placeholders;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class WorldGuardPlaceholders extends Placeholder {

    /**
     * Stays null until initialize looks up the plugin. The replacers read it through
     * getWorldGuard, and resolveRegionPlaceholder reads it directly.
     */
    private WorldGuardPlugin worldGuard = null;

    public WorldGuardPlaceholders(Plugin plugin) {
        super(plugin, "worldguard", 3);

        addCondition(PlaceholderCondition.PLUGIN, "WorldGuard");
        setDescription("WorldGuard");
        setPluginURL("http://dev.bukkit.org/bukkit-plugins/worldguard/");

        addPlaceholder("worldguard_region_members", "WorldGuard current region members", new WorldGuardRegionMembers(this, Integer.class));
        addPlaceholder("worldguard_region_volume", "WorldGuard current region volume", new WorldGuardRegionVolume(this, Integer.class));
        addPlaceholder("worldguard_region_owner", "WorldGuard current region owner", new WorldGuardRegionOwner(this, String.class));
        addPlaceholder("worldguard_region_id", "WorldGuard current region id", new WorldGuardRegionId(this, String.class));

        generateConfig();

        getConfigBuilder().addEmptyLine();
        getConfigBuilder().addComment(" If you do not use them, its best to turn this off");
        getConfigBuilder().addComment(" Especially when you have a lot of regions");
        // Adds the switch, defaulting to true, that initialize reads to decide whether to create
        // per-region placeholders. The comments above it are written into the config as guidance
        // for users.
        getConfigBuilder().addValue("load-region-placeholders", true);

        registerPlaceHolder(this);
    }

    /**
     * Resolves a per-region tag by scanning every world and every region and rebuilding the three
     * possible tag names in lowercase. The first case-insensitive match decides the result. For
     * example, world "World" with region "Spawn" gives worldguard_region_world_spawn_owner,
     * _members and _volume. Each call walks all regions, so its cost grows with their number.
     */
    public String resolveRegionPlaceholder(String tag, OfflinePlayer p) {
        try {
            for (World world : Bukkit.getWorlds()) {
                for (@SuppressWarnings("rawtypes") Map.Entry elem : worldGuard.getRegionManager(world).getRegions().entrySet()) {
                    if (tag.equalsIgnoreCase("worldguard_region_" + world.getName().toLowerCase() + "_" + ((String) elem.getKey()).toLowerCase() + "_owner")) {
                        ProtectedRegion rg = (ProtectedRegion) elem.getValue();
                        // Takes the first name in the owner player set, in that set's iteration
                        // order. If the set is empty, next() throws, and the catch below turns
                        // that into "".
                        return (String) rg.getOwners().getPlayers().iterator().next();
                    }
                    if (tag.equalsIgnoreCase("worldguard_region_" + world.getName().toLowerCase() + "_" + ((String) elem.getKey()).toLowerCase() + "_members")) {
                        ProtectedRegion rg = (ProtectedRegion) elem.getValue();
                        // Members and volume come back as strings, because every per-region
                        // placeholder is registered with String.class.
                        return String.valueOf(rg.getMembers().size());
                    }
                    if (tag.equalsIgnoreCase("worldguard_region_" + world.getName().toLowerCase() + "_" + ((String) elem.getKey()).toLowerCase() + "_volume")) {
                        ProtectedRegion rg = (ProtectedRegion) elem.getValue();
                        return String.valueOf(rg.volume());
                    }
                }
            }
            // A tag that matches no current region, for example one whose region was removed after
            // initialize, resolves to "".
            return "";
        } catch (Exception ex) {
            // Any exception, including a null worldGuard before initialize has run, resolves to ""
            // rather than propagating.
            return "";
        }
    }

    @Override
    public void initialize() {
        // Looks up the plugin by its registered name. Every region placeholder depends on this
        // field.
        this.worldGuard = ((WorldGuardPlugin) Bukkit.getPluginManager().getPlugin("WorldGuard"));

        // Per-region placeholders are only created when the config switch is true. Only regions
        // that exist at the time this runs get them.
        if (getConfig().getBoolean("load-region-placeholders")) {
            // The try covers the whole loop, so an exception stops creation there. Placeholders
            // added before the failure stay in place.
            try {
                for (World world : Bukkit.getWorlds()) {
                    // These tag names must be built exactly as resolveRegionPlaceholder builds
                    // them. If the two drift apart, the new placeholders resolve to "".
                    for (Map.Entry elem : worldGuard.getRegionManager(world).getRegions().entrySet()) {
                        // Add all the regions owner placeholders
                        addOfflinePlaceholder("worldguard_region_" + world.getName().toLowerCase() + "_" + ((String) elem.getKey()).toLowerCase() + "_owner", "WorldGuard region owner of " + world.getName() + " - " + (String) elem.getKey(), false, new WorldGuardRegionOwnerPlaceholder(this, String.class));
                        // Add all the regions members placeholders
                        addOfflinePlaceholder("worldguard_region_" + world.getName().toLowerCase() + "_" + ((String) elem.getKey()).toLowerCase() + "_members", "WorldGuard region owner of " + world.getName() + " - " + (String) elem.getKey(), false, new WorldGuardRegionMembersPlaceholder(this, String.class));
                        // Add all the regions volume placeholders
                        addOfflinePlaceholder("worldguard_region_" + world.getName().toLowerCase() + "_" + ((String) elem.getKey()).toLowerCase() + "_volume", "WorldGuard region owner of " + world.getName() + " - " + (String) elem.getKey(), false, new WorldGuardRegionVolumePlaceholder(this, String.class));
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Static accessor for the replacers in this package. It returns null until initialize has run.
     */
    static WorldGuardPlugin getWorldGuard(WorldGuardPlaceholders placeholders) {
        return placeholders.worldGuard;
    }
}
