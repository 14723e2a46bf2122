/*
 * Backs "locy" with the block Y coordinate of the player's location, the same value "y" returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LocYReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LocYReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * getBlockY floors the coordinate, so a Y of 64.9 gives 64.
     */
    public Integer getLocationY(String params, Player p) {
        return p.getLocation().getBlockY();
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getLocationY(params,p);
    }
}
