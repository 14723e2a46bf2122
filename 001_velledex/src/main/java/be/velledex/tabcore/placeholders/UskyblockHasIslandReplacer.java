/*
 * Tells whether a player owns an island in uSkyBlock, read from a new PlayerInfo built from the
 * offline player's name and UUID on each call.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import us.talabrek.ultimateskyblock.player.PlayerInfo;

class UskyblockHasIslandReplacer extends PlaceholderReplacer {
  UskyblockHasIslandReplacer(UskyblockPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Boolean hasIsland(String identifier, OfflinePlayer player) {
    return new PlayerInfo(player.getName(), player.getUniqueId()).getHasIsland();
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return hasIsland(identifier, player);
  }
}
