/*
 * Fetches the Location of the AcidIsland island tied to a player's UUID from the ASkyBlockAPI
 * singleton; getResult forwards to resolveIslandLocation, so the UUID is the only input the lookup
 * reads.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class IslandLocationReplacer extends PlaceholderReplacer
{
  public IslandLocationReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public Location resolveIslandLocation(String placeholderText, OfflinePlayer p)
  {
    return ASkyBlockAPI.getInstance().getIslandLocation(p.getUniqueId());
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveIslandLocation(placeholderText, p);
  }
}
