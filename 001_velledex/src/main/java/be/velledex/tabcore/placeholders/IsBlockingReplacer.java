/*
 * Backs "isblocking" with Player.isBlocking as a Boolean, true while the player is blocking.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsBlockingReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsBlockingReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the state is read live on every resolution and not cached here.
     */
    public Boolean isBlocking(String params, Player p) {
        return p.isBlocking();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isBlocking(params,p);
    }
}
