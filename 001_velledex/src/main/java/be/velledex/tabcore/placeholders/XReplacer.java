/*
 * Backs "x" with the block X coordinate of the player's location, the same value "locx" returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class XReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    XReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Integer getLocationX(String params, Player p) {
        // getBlockX floors the coordinate, so an X of -0.5 gives -1, not 0.
        return p.getLocation().getBlockX();
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getLocationX(params,p);
    }
}
