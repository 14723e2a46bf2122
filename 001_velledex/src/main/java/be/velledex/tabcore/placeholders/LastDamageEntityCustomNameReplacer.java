/*
 * Backs "lastdamage_entity_customname" with the custom name of the entity recorded in the player's
 * last damage event.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LastDamageEntityCustomNameReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageEntityCustomNameReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLastDamageEntityCustomName(String params, Player p) {
        // Falls back to the default output, set to "None" at registration, when no damage is
        // recorded or no entity is attached.
        if (p.getLastDamageCause() == null) {
            return (String) getDefaultOutput();
        }
        if (p.getLastDamageCause().getEntity() == null)
            return (String) getDefaultOutput();
        // getEntity on a damage event is the entity that took the damage, not the damager; an
        // entity with no custom name yields null, not the default.
        return p.getLastDamageCause().getEntity().getCustomName();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageEntityCustomName(params,p);
    }
}
