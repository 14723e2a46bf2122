/*
 * Backs "lastdamage" with the raw damage amount of the player's last recorded damage event, as a
 * Double.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LastDamageReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Double getLastDamage(String params, Player p) {
        // No recorded damage gives 0.0.
        if (p.getLastDamageCause() == null) {
            return 0.0;
        }
        // getDamage is the amount before armor and other modifiers; "lastdamage_finaldamage" gives
        // the reduced value.
        return p.getLastDamageCause().getDamage();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamage(params,p);
    }
}
