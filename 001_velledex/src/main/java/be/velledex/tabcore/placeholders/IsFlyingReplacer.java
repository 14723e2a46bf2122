/*
 * Backs "isflying" with Player.isFlying, true only while the player is actually flying, not merely
 * allowed to fly.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsFlyingReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsFlyingReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored.
     */
    public Boolean isFlying(String params, Player p) {
        return p.isFlying();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isFlying(params,p);
    }
}
