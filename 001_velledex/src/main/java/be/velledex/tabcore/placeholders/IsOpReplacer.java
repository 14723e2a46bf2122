/*
 * Backs "isop" with Player.isOp, the player's operator status as a Boolean.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsOpReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsOpReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; this reads operator status only, not any permission node.
     */
    public Boolean isOp(String params, Player p) {
        return p.isOp();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isOp(params,p);
    }
}
