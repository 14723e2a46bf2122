/*
 * Backs "playername" for players who may be offline, returning the name stored on the
 * OfflinePlayer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class PlayerNameOfflineReplacer extends PlaceholderReplacer{
    final PlayerPlaceholders owner;
    PlayerNameOfflineReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; no online lookup is made, so offline players resolve too.
     */
    public String getPlayerName(String params, OfflinePlayer p) {
        return p.getName();
    }
    
    @Override
    public Object getResult(String params, OfflinePlayer p) {
        return getPlayerName(params, p);
    }
}
