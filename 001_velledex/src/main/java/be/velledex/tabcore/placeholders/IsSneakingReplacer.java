/*
 * Backs "issneaking" with Player.isSneaking, true while the player holds the sneak key.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsSneakingReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsSneakingReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the Boolean is read at resolution time.
     */
    public Boolean isSneaking(String params, Player p) {
        return p.isSneaking();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isSneaking(params,p);
    }
}
