/*
 * Backs "iswhitelisted" with Player.isWhitelisted, true when the player is on the server
 * whitelist.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IsWhitelistedReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsWhitelistedReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the whitelist entry is checked on every call.
     */
    public Boolean isWhitelisted(String params, Player p) {
        return p.isWhitelisted();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return isWhitelisted(params,p);
    }
}
