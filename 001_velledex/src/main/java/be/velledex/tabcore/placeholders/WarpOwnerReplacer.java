/*
 * Reports the owner of the AcidIsland warp at an online player's current location as the string
 * ASkyBlockAPI returns; it takes a Player because it reads the live location.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.entity.Player;

/**
 * Replacer for warp owner
 */
class WarpOwnerReplacer extends OnlinePlaceholderReplacer
{
  public WarpOwnerReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public String resolveWarpOwner(String placeholderText, Player p)
  {
    return ASkyBlockAPI.getInstance().getWarpOwner(p.getLocation());
  }

  @Override
  public Object getResult(String placeholderText, Player p)
  {
    return resolveWarpOwner(placeholderText, p);
  }
}
