/*
 * Declares the AcidIsland placeholder group. The constructor sets the group name, adds a plugin
 * condition naming AcidIsland and fills in descriptive metadata. It then adds each placeholder key
 * with a replacer and registers the group last. Keys that read the player's current location use
 * addPlaceholder with replacers built on OnlinePlaceholderReplacer. Per-UUID and global lookups
 * use addOfflinePlaceholder with PlaceholderReplacer subclasses. Each replacer is handed the Java
 * type of the value it returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class AcidIslandPlaceholder extends Placeholder
{
  public AcidIslandPlaceholder(Plugin plugin)
  {
    super(plugin, "acidisland");
    // Adds a PLUGIN condition naming AcidIsland; each replacer in this group calls into
    // ASkyBlockAPI.
    addCondition(PlaceholderCondition.PLUGIN, "AcidIsland");
    setDescription("AcidIsland");
    setPluginURL("https://www.spigotmc.org/resources/acidisland.581/");
    addPlaceholder("acidisland_warpowner", "AcidIsland warp owner at player location", new WarpOwnerReplacer(this, String.class));
    addOfflinePlaceholder("acidisland_home_location", "AcidIsland home location", true,
        new HomeLocationReplacer(this, Location.class));
    addOfflinePlaceholder("acidisland_island_location", "AcidIsland island location", true,
        new IslandLocationReplacer(this, Location.class));
    addOfflinePlaceholder("acidisland_spawn_location", "AcidIsland spawn location", true,
        new SpawnLocationReplacer(this, Location.class));
    addOfflinePlaceholder("acidisland_island_level", "AcidIsland island level", true,
        new IslandLevelReplacer(this, Integer.class));
    addOfflinePlaceholder("acidisland_spawn_range", "AcidIsland spawn range", true,
        new SpawnRangeReplacer(this, Integer.class));
    addPlaceholder("acidisland_owner", "AcidIsland owner at current location", new OwnerReplacer(this, OfflinePlayer.class));
    addOfflinePlaceholder("acidisland_hasisland", "AcidIsland has island", true,
        new AcidIslandHasIslandReplacer(this, Boolean.class));
    addOfflinePlaceholder("acidisland_inteam", "AcidIsland player is in team", true,
        new InTeamReplacer(this, Boolean.class));
    addOfflinePlaceholder("acidisland_inteam", "AcidIsland player is in team", true,
        new InTeamCheckReplacer(this, Boolean.class));
    // Called after all the add calls above, so the group is registered with its full set of keys.
    registerPlaceHolder(this);
  }

  @Override
  public void initialize()
  {

  }
}
