/*
 * Backs "z" with the block Z coordinate of the player's location, the same value "locz" returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class ZReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    ZReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Integer getLocationZ(String params, Player p) {
        // getBlockZ floors the coordinate, so a Z of -0.5 gives -1, not 0.
        return p.getLocation().getBlockZ();
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getLocationZ(params,p);
    }
}
