/*
 * Backs "isconversing" with Player.isConversing, true while the player is inside a Bukkit
 * conversation prompt.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsConversingReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsConversingReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the Boolean is read on every call.
     */
    public Boolean isConversing(String params, Player p) {
        return p.isConversing();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isConversing(params,p);
    }
}
