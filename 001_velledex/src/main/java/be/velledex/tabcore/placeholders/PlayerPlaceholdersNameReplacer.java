/*
 * Resolves a player-name placeholder for an OfflinePlayer, so it answers for offline players too;
 * getResult hands the call to getPlayerName, which returns the name that player object reports.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class PlayerPlaceholdersNameReplacer extends PlaceholderReplacer{
    final PlayerPlaceholders owner;
    PlayerPlaceholdersNameReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getPlayerName(String params, OfflinePlayer p) {
        return p.getName();
    }
    
    @Override
    public Object getResult(String params, OfflinePlayer p) {
        return getPlayerName(params,p);
    }
}
