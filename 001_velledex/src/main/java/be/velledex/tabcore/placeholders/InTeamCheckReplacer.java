/*
 * Reports whether a player is in an AcidIsland team by calling ASkyBlockAPI inTeam with the
 * player's UUID, the same lookup InTeamReplacer makes; getResult just forwards the call.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.OfflinePlayer;

class InTeamCheckReplacer extends PlaceholderReplacer
{
  public InTeamCheckReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public Boolean resolveInTeamCheck(String placeholderText, OfflinePlayer p)
  {
    return ASkyBlockAPI.getInstance().inTeam(p.getUniqueId());
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveInTeamCheck(placeholderText, p);
  }
}
