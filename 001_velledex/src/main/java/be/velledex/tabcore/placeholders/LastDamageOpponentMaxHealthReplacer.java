package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;

class LastDamageOpponentMaxHealthReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageOpponentMaxHealthReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * Returns 0.0 for no cause, no entity, or an entity that is not Damageable. The instanceof
     * check must come before the cast on line 1478.
     */
    public Double getLastDamageOpponentMaxHealth(String params, Player p) {
        if (p.getLastDamageCause() == null) {
            return 0.0;
        }
        if (p.getLastDamageCause().getEntity() == null)
            return 0.0;
        if (!(p.getLastDamageCause().getEntity() instanceof Damageable))
            return 0.0;
        Damageable e = (Damageable) p.getLastDamageCause().getEntity();
        
        if (e == null) {
            return 0.0;
        }
        return e.getMaxHealth();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageOpponentMaxHealth(params,p);
    }
}
