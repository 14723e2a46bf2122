/*
 * Returns the AcidIsland spawn range from ASkyBlockAPI as an Integer; neither the player nor the
 * placeholder text is read, and getResult delegates to resolveSpawnRange.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.OfflinePlayer;

class SpawnRangeReplacer extends PlaceholderReplacer
{
  public SpawnRangeReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public Integer resolveSpawnRange(String placeholderText, OfflinePlayer p)
  {
    return ASkyBlockAPI.getInstance().getSpawnRange();
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveSpawnRange(placeholderText, p);
  }
}
