/*
 * Works out a player's uSkyBlock island level as a Double, returning 0.0 whenever the island
 * lookup gives nothing usable.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import us.talabrek.ultimateskyblock.player.PlayerInfo;
import us.talabrek.ultimateskyblock.uSkyBlock;

class UskyblockLevelReplacer extends PlaceholderReplacer {
  UskyblockLevelReplacer(UskyblockPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Double getIslandLevel(String identifier, OfflinePlayer player) {
    PlayerInfo playerInfo = new PlayerInfo(player.getName(), player.getUniqueId());
    // A player with no island of their own and no island info gets 0.0.
    if ((!playerInfo.getHasIsland()) && (uSkyBlock.getInstance().getIslandInfo(playerInfo) == null)) {
      return Double.valueOf(0.0D);
    }
    // Without an island of their own, the player's level counts only when the island info has
    // isParty set to true.
    if ((!playerInfo.getHasIsland()) && (!uSkyBlock.getInstance().getIslandInfo(playerInfo).isParty())) {
      return Double.valueOf(0.0D);
    }
    // Covers a player who has an island but whose island info is still null.
    if (uSkyBlock.getInstance().getIslandInfo(playerInfo) == null) {
      return Double.valueOf(0.0D);
    }
    return uSkyBlock.getInstance().getIslandInfo(playerInfo).getLevel();
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return getIslandLevel(identifier, player);
  }
}
