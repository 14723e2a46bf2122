/*
 * Backs "hunger" with the player's food level as an Integer from Player.getFoodLevel.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class FoodLevelReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    FoodLevelReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; vanilla food levels run from 0, starving, up to 20, a full bar.
     */
    public Integer getFoodLevel(String params, Player p) {
        return p.getFoodLevel();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getFoodLevel(params,p);
    }
}
