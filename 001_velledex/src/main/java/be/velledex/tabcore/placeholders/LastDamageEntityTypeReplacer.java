/*
 * Backs "lastdamage_entitytype" with the type name of the entity recorded in the player's last
 * damage event.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LastDamageEntityTypeReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageEntityTypeReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLastDamageEntityType(String params, Player p) {
        // Falls back to the default output, set to "None" at registration, when no damage or no
        // entity type is recorded.
        if (p.getLastDamageCause() == null) {
            return (String) getDefaultOutput();
        }
        if (p.getLastDamageCause().getEntityType() == null)
            return (String) getDefaultOutput();
        // getEntityType is the type of the damaged entity, not of the damager; its getName text is
        // returned.
        return p.getLastDamageCause().getEntityType().getName();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageEntityType(params,p);
    }
}
