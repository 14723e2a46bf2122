/*
 * Backs "isdead" with Player.isDead, returned as a Boolean.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsDeadReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsDeadReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the state is read at resolution time, not stored.
     */
    public Boolean isDead(String params, Player p) {
        return p.isDead();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isDead(params,p);
    }
}
