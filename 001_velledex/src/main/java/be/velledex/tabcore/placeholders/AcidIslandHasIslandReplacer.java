/*
 * Answers whether a player has an AcidIsland island by asking the ASkyBlockAPI singleton with the
 * player's UUID; getResult forwards to resolveHasIsland and never reads the placeholder text.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.acidisland.ASkyBlockAPI;

import org.bukkit.OfflinePlayer;

class AcidIslandHasIslandReplacer extends PlaceholderReplacer
{
  public AcidIslandHasIslandReplacer(AcidIslandPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public Boolean resolveHasIsland(String placeholderText, OfflinePlayer p)
  {
    return ASkyBlockAPI.getInstance().hasIsland(p.getUniqueId());
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveHasIsland(placeholderText, p);
  }
}
