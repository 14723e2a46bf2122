/*
 * Backs "lastdamage_finaldamage" with the damage amount of the player's last recorded event after
 * all modifiers, as a Double.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LastFinalDamageReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastFinalDamageReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Double getLastFinalDamage(String params, Player p) {
        // No recorded damage gives 0.0.
        if (p.getLastDamageCause() == null) {
            return 0.0;
        }
        // getFinalDamage applies armor and other modifiers, so it is at most the raw amount when
        // those modifiers only reduce damage.
        return p.getLastDamageCause().getFinalDamage();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastFinalDamage(params,p);
    }
}
