/*
 * Backs "issprinting" with Player.isSprinting, true while the player is sprinting.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsSprintingReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsSprintingReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the Boolean is read at resolution time.
     */
    public Boolean isSprinting(String params, Player p) {
        return p.isSprinting();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isSprinting(params,p);
    }
}
