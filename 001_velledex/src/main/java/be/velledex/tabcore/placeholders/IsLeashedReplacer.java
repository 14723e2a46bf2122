/*
 * Backs "isleashed" with Player.isLeashed, true while the player is held by a lead.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsLeashedReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsLeashedReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored.
     */
    public Boolean isLeashed(String params, Player p) {
        return p.isLeashed();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isLeashed(params,p);
    }
}
