/*
 * Backs "health_scale" with the Double from Player.getHealthScale, the scale the client uses when
 * drawing the player's health.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class HealthScaleReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    HealthScaleReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored and nothing is rounded; the raw double is returned.
     */
    public Double getHealthScale(String params, Player p) {
        return p.getHealthScale();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getHealthScale(params,p);
    }
}
