/*
 * Backs "lastdamage_opponent_health" with the current health of the entity that last damaged the
 * player directly, as a Double.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

class LastDamageOpponentHealthReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageOpponentHealthReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Double getLastDamageOpponentHealth(String params,
            Player p) {
        // 0.0 stands in for every missing case, so no opponent and an opponent at zero health read
        // the same.
        if (p.getLastDamageCause() == null) {
            return 0.0;
        }
        // Damage without an entity source, such as a fall, ends here with 0.0.
        if (!(p.getLastDamageCause() instanceof EntityDamageByEntityEvent))
            return 0.0;
        Entity e = ((EntityDamageByEntityEvent) p.getLastDamageCause()).getDamager();
        if (e == null)
            return 0.0;
        // A projectile damager such as an arrow is not Damageable, so a shot from a skeleton gives
        // 0.0.
        if (!(e instanceof Damageable))
            return 0.0;
        // Health is read now, so an opponent that healed since the hit shows its new value.
        return ((Damageable) e).getHealth();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageOpponentHealth(params,p);
    }
}
