/*
 * Supplies the number of games an online player has played, as tracked by the SkyWars plugin, by
 * looking the player up through its PlayerController.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

import vc.pvp.skywars.controllers.PlayerController;
import vc.pvp.skywars.player.GamePlayer;

class LarkspurSkyWarsGamesPlayedReplacer extends OnlinePlaceholderReplacer {
  LarkspurSkyWarsGamesPlayedReplacer(LarkspurSkyWarsPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Integer getGamesPlayed(String identifier, Player player) {
    GamePlayer gamePlayer = PlayerController.get().get(player);
    // A player with no SkyWars record yields 0 rather than null, so both branches return an
    // Integer.
    if (gamePlayer == null) {
      return Integer.valueOf(0);
    }
    return Integer.valueOf(gamePlayer.getGamesPlayed());
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return getGamesPlayed(identifier, player);
  }
}
