/*
 * Backs "lastplayed" for online or offline players by formatting their last-seen timestamp with a
 * pattern taken from the owning group's config.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.util.DateFormats;
import org.bukkit.OfflinePlayer;

class LastPlayedReplacer extends PlaceholderReplacer{
    final PlayerPlaceholders owner;
    LastPlayedReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLastPlayed(String params, OfflinePlayer p) {
        
        // getLastPlayed gives milliseconds since the epoch, or 0 for a player who never joined;
        // the "lastplayed.format" key is read again on every call.
        return DateFormats.formatDate(p.getLastPlayed(), owner.getConfig().getString("lastplayed.format"));
    }
    
    @Override
    public Object getResult(String params,OfflinePlayer p) {
        return getLastPlayed(params,p);
    }
}
