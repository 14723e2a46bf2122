/*
 * Backs "healthbar" by passing the player's current and maximum health to ProgressBar.render and
 * returning the text it produces.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.query.ProgressBar;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;

class HealthBarReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    HealthBarReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getHealthBar(String params, Player p) {
        // The player is viewed as Damageable to reach getHealth and getMaxHealth;
        // LastDamageOpponentHealthBarReplacer draws the opponent bar with the same render call.
        Damageable damageable = p;
        return ProgressBar.render(damageable.getHealth(), damageable.getMaxHealth());
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getHealthBar(params, p);
    }
}
