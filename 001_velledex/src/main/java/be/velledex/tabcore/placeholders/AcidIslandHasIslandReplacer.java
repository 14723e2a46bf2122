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
    // Looks the island up by UUID, so offline players work too.
    boolean hasIsland = ASkyBlockAPI.getInstance().hasIsland(p.getUniqueId());
    return hasIsland;
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveHasIsland(placeholderText, p);
  }
}
