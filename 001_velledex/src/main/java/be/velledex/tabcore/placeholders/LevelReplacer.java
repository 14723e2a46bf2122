/*
 * Backs "xp_level" with the player's experience level as an Integer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LevelReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LevelReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the level is read live from Player.getLevel.
     */
    public Integer getLevel(String params, Player p) {
        return p.getLevel();
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getLevel(params,p);
    }
}
