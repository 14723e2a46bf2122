/*
 * Backs "playeruuid" for online or offline players with the player's UUID as text.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class PlayerUuidReplacer extends PlaceholderReplacer{
    final PlayerPlaceholders owner;
    PlayerUuidReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getPlayerUuid(String params, OfflinePlayer p) {
        // UUID.toString gives the standard 36-character hyphenated form; params is ignored.
        return p.getUniqueId().toString();
    }
    
    @Override
    public Object getResult(String params, OfflinePlayer p) {
        return getPlayerUuid(params,p);
    }
}
