/*
 * Returns the AcidIsland team membership flag for a player's UUID from the ASkyBlockAPI singleton;
 * getResult forwards to resolveInTeam without reading the placeholder text.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.OfflinePlayer;

class InTeamReplacer extends PlaceholderReplacer
{
  public InTeamReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public Boolean resolveInTeam(String placeholderText, OfflinePlayer p)
  {
    return ASkyBlockAPI.getInstance().inTeam(p.getUniqueId());
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveInTeam(placeholderText, p);
  }
}
