/*
 * Gives a player's uSkyBlock home as a Location, reading a new PlayerInfo built from the offline
 * player's name and UUID.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

import us.talabrek.ultimateskyblock.player.PlayerInfo;

class UskyblockHomeReplacer extends PlaceholderReplacer {
  UskyblockHomeReplacer(UskyblockPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Location getHomeLocation(String identifier, OfflinePlayer player) {
    PlayerInfo playerInfo = new PlayerInfo(player.getName(), player.getUniqueId());
    // A player with no home set yields null, not a default location.
    if (playerInfo.getHomeLocation() == null) {
      return null;
    }
    return playerInfo.getHomeLocation();
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return getHomeLocation(identifier, player);
  }
}
