package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

import vc.pvp.skywars.controllers.PlayerController;
import vc.pvp.skywars.player.GamePlayer;

class SkyWarsPlayingReplacer extends OnlinePlaceholderReplacer {
  SkyWarsPlayingReplacer(LarkspurSkyWarsPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public Boolean isPlaying(String identifier, Player player) {
    GamePlayer gamePlayer = PlayerController.get().get(player);
    // A player with no GamePlayer record counts as not playing, giving false.
    if (gamePlayer == null) {
      return Boolean.valueOf(false);
    }
    return Boolean.valueOf(gamePlayer.isPlaying());
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return isPlaying(identifier, player);
  }
}
