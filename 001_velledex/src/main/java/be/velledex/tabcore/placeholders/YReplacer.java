/*
 * Backs "y" with the block Y coordinate of the player's location, the same value "locy" returns.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class YReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    YReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Integer getLocationY(String params, Player p) {
        // getBlockY floors the coordinate, so a Y of 64.9 gives 64.
        return p.getLocation().getBlockY();
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getLocationY(params,p);
    }
}
