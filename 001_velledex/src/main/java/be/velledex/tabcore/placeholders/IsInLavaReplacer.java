/*
 * Backs "isinlava" by checking the material of the block at the player's position.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Material;
import org.bukkit.entity.Player;

class IsInLavaReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsInLavaReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Boolean isInLava(String params, Player p) {
        // Only the block containing the player's location, at the feet, is checked, so lava at
        // head height alone gives false.
        Material material = p.getLocation().getBlock().getType();
        // Both the flowing LAVA and the STATIONARY_LAVA material count; any other material falls
        // through to false.
        if (material == Material.LAVA
                || material == Material.STATIONARY_LAVA)
            return true;
        return false;
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isInLava(params,p);
    }
}
