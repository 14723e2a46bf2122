/*
 * Backs "lastdamage_opponent_healthbar" by drawing the health of the entity that last damaged the
 * player directly, with the same ProgressBar.render used for "healthbar".
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.query.ProgressBar;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

class LastDamageOpponentHealthBarReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageOpponentHealthBarReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLastDamageOpponentHealthBar(String params,
            Player p) {
        // Every failed check returns getDefaultOutput cast to String; this placeholder is
        // registered without a setDefaultOutput call.
        if (p.getLastDamageCause() == null) {
            return (String) getDefaultOutput();
        }
        // Causes without a damager, such as falls or fire, stop here.
        if (!(p.getLastDamageCause() instanceof EntityDamageByEntityEvent))
            return (String) getDefaultOutput();
        Entity damager = ((EntityDamageByEntityEvent) p.getLastDamageCause()).getDamager();
        if (damager == null)
            return (String) getDefaultOutput();
        // Only Damageable damagers have health; a projectile such as an arrow fails this check
        // even when a living mob fired it.
        if (!(damager instanceof Damageable))
            return (String) getDefaultOutput();
        Damageable p2 = (Damageable) damager;
        // The bar uses the damager's health at resolution time, not its health when the hit
        // landed.
        return ProgressBar.render(p2.getHealth(), p2.getMaxHealth());
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageOpponentHealthBar(params,p);
    }
}
