/*
 * Backs "lastdamage_opponent_isplayer", true only when the player's last recorded damage came
 * directly from a player entity.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

class IsLastDamageOpponentPlayerReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsLastDamageOpponentPlayerReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Boolean isLastDamageOpponentPlayer(String params, Player p) {
        // No recorded damage gives false rather than the default output.
        if (p.getLastDamageCause() == null) {
            return false;
        }
        // Only entity-on-entity damage carries a damager; falls, fire and other causes leave e
        // null and give false.
        Entity e = p.getLastDamageCause() instanceof EntityDamageByEntityEvent
                ? ((EntityDamageByEntityEvent) p.getLastDamageCause()).getDamager() : null;
        if (e == null)
            return false;
        // The damager is the direct entity, so an arrow shot by a player has the arrow's type and
        // yields false.
        return e.getType().equals(EntityType.PLAYER);
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isLastDamageOpponentPlayer(params,p);
    }
}
