/*
 * Supplies the score of an online player, as tracked by the SkyWars plugin, by looking the player
 * up through its PlayerController.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

import vc.pvp.skywars.controllers.PlayerController;
import vc.pvp.skywars.player.GamePlayer;

class LarkspurSkyWarsScoreReplacer extends OnlinePlaceholderReplacer {
  LarkspurSkyWarsScoreReplacer(LarkspurSkyWarsPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Integer getScore(String identifier, Player player) {
    GamePlayer gamePlayer = PlayerController.get().get(player);
    // A player with no SkyWars record yields 0 rather than null, so both branches return an
    // Integer.
    if (gamePlayer == null) {
      return Integer.valueOf(0);
    }
    return Integer.valueOf(gamePlayer.getScore());
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return getScore(identifier, player);
  }
}
