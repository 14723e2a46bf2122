/*
 * Resolves a player's AcidIsland home as a Bukkit Location by asking the ASkyBlockAPI singleton
 * with the player's UUID; getResult delegates to resolveHomeLocation, and the placeholder text
 * plays no part.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class HomeLocationReplacer extends PlaceholderReplacer
{
  public HomeLocationReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public Location resolveHomeLocation(String placeholderText, OfflinePlayer p)
  {
    return ASkyBlockAPI.getInstance().getHomeLocation(p.getUniqueId());
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveHomeLocation(placeholderText, p);
  }
}
