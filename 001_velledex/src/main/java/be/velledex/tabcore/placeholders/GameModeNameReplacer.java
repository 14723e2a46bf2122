/*
 * Backs "gamemode" with the enum constant name of the player's current game mode.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class GameModeNameReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    GameModeNameReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getGameModeName(String params, Player p) {
        // name() gives the upper-case constant, such as SURVIVAL or CREATIVE, rather than a
        // localized label.
        return p.getGameMode().name();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getGameModeName(params,p);
    }
}
