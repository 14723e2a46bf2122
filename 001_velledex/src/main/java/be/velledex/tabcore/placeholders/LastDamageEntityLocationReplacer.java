/*
 * Backs "lastdamage_entity_location" with the Location of the entity recorded in the player's last
 * damage event.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.entity.Player;

class LastDamageEntityLocationReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageEntityLocationReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Location getLastDamageEntityLocation(String params, Player p) {
        // Both missing cases return null, since this placeholder is registered without a default
        // output.
        if (p.getLastDamageCause() == null) {
            return null;
        }
        if (p.getLastDamageCause().getEntity() == null)
            return null;
        // getEntity is the damaged side of the event, and its location is read now, not where it
        // stood when the damage happened.
        return p.getLastDamageCause().getEntity().getLocation();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageEntityLocation(params,p);
    }
}
