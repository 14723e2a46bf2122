/*
 * Backs "locz" with the block Z coordinate of the player's location, the same value "z" returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LocZReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LocZReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * getBlockZ floors the coordinate, so a Z of -0.5 gives -1, not 0.
     */
    public Integer getLocationZ(String params, Player p) {
        return p.getLocation().getBlockZ();
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getLocationZ(params,p);
    }
}
