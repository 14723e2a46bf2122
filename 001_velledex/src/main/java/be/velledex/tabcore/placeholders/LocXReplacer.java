/*
 * Backs "locx" with the block X coordinate of the player's location, the same value "x" returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LocXReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LocXReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * getBlockX floors the coordinate, so an X of -0.5 gives -1, not 0.
     */
    public Integer getLocationX(String params, Player p) {
        return p.getLocation().getBlockX();
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getLocationX(params,p);
    }
}
