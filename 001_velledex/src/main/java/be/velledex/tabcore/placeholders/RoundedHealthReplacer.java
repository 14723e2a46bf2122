/*
 * Backs "health" with the player's current health rounded to a whole number, returned as a Long.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;

class RoundedHealthReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    RoundedHealthReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Long getRoundedHealth(String params, Player p) {
        // Math.round on a double rounds half up and yields a long, so 9.5 gives 10 and 9.4 gives
        // 9.
        return Math.round(((Damageable) p).getHealth());
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getRoundedHealth(params,p);
    }
}
