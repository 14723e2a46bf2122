/*
 * Finds who owns the AcidIsland island at an online player's current location and returns that
 * owner as an OfflinePlayer, or null when ASkyBlockAPI reports no owner there.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class OwnerReplacer extends OnlinePlaceholderReplacer
{
  public OwnerReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public OfflinePlayer resolveOwner(String placeholderText, Player p)
  {
    UUID owner = ASkyBlockAPI.getInstance().getOwner(p.getLocation());
    // No owner at this location yields null rather than a player.
    if (owner == null)
    {
      return null;
    }
    return Bukkit.getOfflinePlayer(owner);
  }

  @Override
  public Object getResult(String placeholderText, Player p)
  {
    return resolveOwner(placeholderText, p);
  }
}
