/*
 * Backs "isinwater" by checking the material of the block at the player's position.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Material;
import org.bukkit.entity.Player;

class IsInWaterReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsInWaterReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Boolean isInWater(String params, Player p) {
        // Only the block containing the player's location, at the feet, is checked, so water at
        // head height alone gives false.
        Material material = p.getLocation().getBlock().getType();
        // Both the flowing WATER and the STATIONARY_WATER material count; any other material falls
        // through to false.
        if (material == Material.WATER
                || material == Material.STATIONARY_WATER)
            return true;
        return false;
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isInWater(params,p);
    }
}
