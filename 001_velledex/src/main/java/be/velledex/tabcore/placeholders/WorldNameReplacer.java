/*
 * Backs "world" with the name of the world the online player is in.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class WorldNameReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    WorldNameReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getWorldName(String params, Player p) {
        // The world is taken from the player's current location, so the name changes as soon as
        // the player changes world.
        return p.getLocation().getWorld().getName();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getWorldName(params,p);
    }
}
