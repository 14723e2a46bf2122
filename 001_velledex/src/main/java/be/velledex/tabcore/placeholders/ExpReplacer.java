/*
 * Backs "xp" with Player.getExp, the player's progress toward the next level as a Float from 0 to
 * 1, not a point total.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class ExpReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    ExpReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; a player halfway to the next level yields 0.5.
     */
    public Float getExp(String params, Player p) {
        return p.getExp();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getExp(params,p);
    }
}
