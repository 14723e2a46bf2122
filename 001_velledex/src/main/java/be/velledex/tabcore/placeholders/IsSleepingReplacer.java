/*
 * Backs "issleeping" with Player.isSleeping, true while the player lies in a bed.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsSleepingReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsSleepingReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the Boolean is read at resolution time.
     */
    public Boolean isSleeping(String params, Player p) {
        return p.isSleeping();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isSleeping(params,p);
    }
}
