/*
 * Answers whether the SkyWars database holds a record for a player, matching by name only, so it
 * accepts an offline player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

import vc.pvp.skywars.SkyWars;

class SkyWarsPlayerExistReplacer extends PlaceholderReplacer {
  SkyWarsPlayerExistReplacer(LarkspurSkyWarsPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Boolean checkPlayerExists(String identifier, OfflinePlayer player) {
    return Boolean.valueOf(SkyWars.getDB().doesPlayerExist(player.getName()));
  }

  @Override
  public Object getResult(String identifier, OfflinePlayer player) {
    return checkPlayerExists(identifier, player);
  }
}
