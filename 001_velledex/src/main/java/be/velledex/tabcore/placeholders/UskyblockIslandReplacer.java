/*
 * Gives the Location of a player's uSkyBlock island, read from a new PlayerInfo built from the
 * offline player's name and UUID each time it is asked.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

import us.talabrek.ultimateskyblock.player.PlayerInfo;

class UskyblockIslandReplacer extends PlaceholderReplacer {
  UskyblockIslandReplacer(UskyblockPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Location getIslandLocation3(String identifier, OfflinePlayer player) {
    return new PlayerInfo(player.getName(), player.getUniqueId()).getIslandLocation();
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return getIslandLocation3(identifier, player);
  }
}
