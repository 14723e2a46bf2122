/*
 * Backs "playernick" by returning the online player's display name, which can differ from the
 * account name behind "playername".
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class DisplayNameReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    DisplayNameReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the text comes straight from Player.getDisplayName.
     */
    public String getDisplayName(String params, Player p) {
        return p.getDisplayName();
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getDisplayName(params,p);
    }
}
