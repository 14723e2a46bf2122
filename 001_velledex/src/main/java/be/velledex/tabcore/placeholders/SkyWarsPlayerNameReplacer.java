/*
 * Returns the name that the SkyWars plugin stores for an online player, found through its
 * PlayerController.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

import vc.pvp.skywars.controllers.PlayerController;
import vc.pvp.skywars.player.GamePlayer;

class SkyWarsPlayerNameReplacer extends OnlinePlaceholderReplacer {
  SkyWarsPlayerNameReplacer(LarkspurSkyWarsPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public String getPlayerName(String identifier, Player player) {
    GamePlayer gamePlayer = PlayerController.get().get(player);
    // With no SkyWars record, the replacer's default output is returned cast to String, so that
    // default must be a String or null or the cast throws.
    if (gamePlayer == null) {
      return (String)getDefaultOutput();
    }
    return gamePlayer.getName();
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return getPlayerName(identifier, player);
  }
}
