/*
 * Backs "lastdamage_opponent_player_name", giving a name only when the player's last damage came
 * directly from another player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

class LastDamageOpponentPlayerNameReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastDamageOpponentPlayerNameReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLastDamageOpponentPlayerName(String params, Player p) {
        // Every failed check returns the default output, an empty string set at registration.
        if (p.getLastDamageCause() == null) {
            return (String) getDefaultOutput();
        }
        // Damage without an entity source, such as a fall or fire, returns the empty default.
        if (!(p.getLastDamageCause() instanceof EntityDamageByEntityEvent))
            return (String) getDefaultOutput();
        Entity e = ((EntityDamageByEntityEvent) p.getLastDamageCause()).getDamager();
        if (e == null)
            return (String) getDefaultOutput();
        // Any non-player damager, including an arrow a player shot, returns the empty default
        // rather than a type name.
        if (!e.getType().equals(EntityType.PLAYER))
            return (String) getDefaultOutput();
        // The cast holds because an entity of type PLAYER is a Player.
        return ((Player) e).getName();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLastDamageOpponentPlayerName(params,p);
    }
}
