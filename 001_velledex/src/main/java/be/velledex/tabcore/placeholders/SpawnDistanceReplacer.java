/*
 * Backs "spawndistance" with the straight-line distance from the player to the spawn point of the
 * player's own world.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class SpawnDistanceReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    SpawnDistanceReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }

    public Double getSpawnDistance(String params, Player p) {
        // Both points come from p's current world, so distance never compares two worlds; spawn
        // (0,64,0) and player (3,64,4) give 5.0.
        return p.getWorld().getSpawnLocation().distance(
                p.getLocation());
    }

    @Override
    public Object getResult(String params, Player p) {
        return getSpawnDistance(params, p);
    }
}
