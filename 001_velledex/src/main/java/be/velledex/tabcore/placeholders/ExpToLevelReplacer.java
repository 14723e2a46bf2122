/*
 * Backs "xp_exptolevel" with Player.getExpToLevel, the experience the player's current level needs
 * to advance, as an Integer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class ExpToLevelReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    ExpToLevelReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the value is read at resolution time and not stored here.
     */
    public Integer getExpToLevel(String params, Player p) {
        return p.getExpToLevel();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getExpToLevel(params,p);
    }
}
