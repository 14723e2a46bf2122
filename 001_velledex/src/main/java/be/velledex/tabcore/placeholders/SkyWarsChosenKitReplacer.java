/*
 * Tells whether an online player has chosen a kit in the SkyWars plugin, by looking the player up
 * through its PlayerController.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

import vc.pvp.skywars.controllers.PlayerController;
import vc.pvp.skywars.player.GamePlayer;

class SkyWarsChosenKitReplacer extends OnlinePlaceholderReplacer {
  SkyWarsChosenKitReplacer(LarkspurSkyWarsPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Boolean hasChosenKit(String identifier, Player player) {
    GamePlayer gamePlayer = PlayerController.get().get(player);
    // A player with no SkyWars record counts as not having chosen a kit, so both branches return a
    // Boolean.
    if (gamePlayer == null) {
      return Boolean.valueOf(false);
    }
    return Boolean.valueOf(gamePlayer.hasChosenKit());
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return hasChosenKit(identifier, player);
  }
}
