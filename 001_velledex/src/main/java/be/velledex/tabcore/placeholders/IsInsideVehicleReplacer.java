/*
 * Backs "isinsidevehicle" with Player.isInsideVehicle, true while the player rides any vehicle or
 * mount.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsInsideVehicleReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsInsideVehicleReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored.
     */
    public Boolean isInsideVehicle(String params, Player p) {
        return p.isInsideVehicle();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isInsideVehicle(params,p);
    }
}
