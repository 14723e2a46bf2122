/*
 * Returns the display name that uSkyBlock keeps for a player, using a new PlayerInfo built from
 * the offline player's name and UUID on each call.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import us.talabrek.ultimateskyblock.player.PlayerInfo;

class UskyblockDisplayNameReplacer extends PlaceholderReplacer {
  UskyblockDisplayNameReplacer(UskyblockPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public String getDisplayName2(String identifier, OfflinePlayer player) {
    return new PlayerInfo(player.getName(), player.getUniqueId()).getDisplayName();
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return getDisplayName2(identifier, player);
  }
}
