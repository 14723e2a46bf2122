/*
 * Looks up the AcidIsland island level for a player's UUID through ASkyBlockAPI and returns it
 * boxed as an Integer; getResult delegates to resolveIslandLevel and ignores the placeholder text.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.OfflinePlayer;

class IslandLevelReplacer extends PlaceholderReplacer
{
  public IslandLevelReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public Integer resolveIslandLevel(String placeholderText, OfflinePlayer p)
  {
    return ASkyBlockAPI.getInstance().getIslandLevel(p.getUniqueId());
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveIslandLevel(placeholderText, p);
  }
}
