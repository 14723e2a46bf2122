/*
 * Backs "lastdamage_opponent_name", mixing player names with entity type names for whatever last
 * damaged the player directly.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

class LastDamageOpponentNameReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageOpponentNameReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLastDamageOpponentName(String params, Player p) {
        // No recorded damage returns the default output, an empty string set at registration.
        if (p.getLastDamageCause() == null) {
            return (String) getDefaultOutput();
        }
        // Only entity-on-entity damage has a damager; other causes leave e null and return the
        // empty default.
        Entity e = p.getLastDamageCause() instanceof EntityDamageByEntityEvent
                ? ((EntityDamageByEntityEvent) p.getLastDamageCause()).getDamager() : null;
        if (e == null)
            return (String) getDefaultOutput();
        // Non-player damagers give their EntityType name, so a zombie shows its type name, not any
        // custom name.
        if (!e.getType().equals(EntityType.PLAYER))
            return e.getType().getName();
        // The cast holds because an entity of type PLAYER is a Player.
        return ((Player) e).getName();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageOpponentName(params,p);
    }
}
