/*
 * Backs "spawndistance_rounded" with the distance from the player to the spawn of the player's own
 * world, rounded to an Integer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class SpawnDistanceRoundedReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    SpawnDistanceRoundedReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Integer getSpawnDistanceRounded(String params, Player p) {
        // Math.round returns a long that is narrowed to int; a distance of 4.5 gives 5 and 4.4
        // gives 4.
        return (int) Math.round(p.getWorld().getSpawnLocation().distance(
                p.getLocation()));
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getSpawnDistanceRounded(params,p);
    }
}
