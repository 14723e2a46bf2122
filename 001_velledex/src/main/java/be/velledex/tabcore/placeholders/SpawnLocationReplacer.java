/*
 * Returns the AcidIsland spawn Location from the ASkyBlockAPI singleton; the lookup takes no
 * player, so the result does not depend on the player passed in, and getResult only forwards the
 * call.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class SpawnLocationReplacer extends PlaceholderReplacer
{
  public SpawnLocationReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public Location resolveSpawnLocation(String placeholderText, OfflinePlayer p)
  {
    return ASkyBlockAPI.getInstance().getSpawnLocation();
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveSpawnLocation(placeholderText, p);
  }
}
