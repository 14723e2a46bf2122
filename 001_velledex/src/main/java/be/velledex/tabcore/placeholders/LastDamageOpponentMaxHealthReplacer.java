/*
 * Backs "lastdamage_opponent_maxhealth" with the maximum health of the entity that last damaged
 * the player directly, as a Double.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

class LastDamageOpponentMaxHealthReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageOpponentMaxHealthReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Double getLastDamageOpponentMaxHealth(String params, Player p) {
        // 0.0 is returned for each missing case, so callers cannot tell no opponent apart from an
        // unreadable one.
        if (p.getLastDamageCause() == null) {
            return 0.0;
        }
        // Damage without an entity source, such as fire or a fall, gives 0.0 here.
        if (!(p.getLastDamageCause() instanceof EntityDamageByEntityEvent))
            return 0.0;
        Entity damager = ((EntityDamageByEntityEvent) p.getLastDamageCause()).getDamager();
        if (damager == null)
            return 0.0;
        // A projectile damager such as an arrow is not Damageable, so a ranged hit gives 0.0
        // rather than the shooter's maximum.
        if (!(damager instanceof Damageable))
            return 0.0;
        Damageable e = (Damageable) damager;
        
        if (e == null) {
            return 0.0;
        }
        // The maximum is read at resolution time from the damager as it is now.
        return e.getMaxHealth();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageOpponentMaxHealth(params,p);
    }
}
