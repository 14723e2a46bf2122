/*
 * Backs "health_percentage" with a whole-number string built from the player's current health.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;

class HealthPercentageReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    HealthPercentageReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getHealthPercentage(String params, Player p) {
        // Health times five: a percentage when the maximum health is 20
        Long health = Math.round(((Damageable) p).getHealth() * 5);
        // Concatenating with "" turns the Long into its decimal text, matching the String.class
        // this placeholder is registered with.
        return health + "";
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getHealthPercentage(params,p);
    }
}
