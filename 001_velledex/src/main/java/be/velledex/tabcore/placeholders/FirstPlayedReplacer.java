/*
 * Backs "firstplayed" for online or offline players by formatting their first-join timestamp with
 * a pattern taken from the owning group's config.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.util.DateFormats;
import org.bukkit.OfflinePlayer;

class FirstPlayedReplacer extends PlaceholderReplacer{
    final PlayerPlaceholders owner;
    FirstPlayedReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getFirstPlayed(String params, OfflinePlayer p) {
        // getFirstPlayed gives milliseconds since the epoch, or 0 for a player who never joined;
        // the "firstplayed.format" key is read again on every call.
        return DateFormats.formatDate(p.getFirstPlayed(), owner.getConfig().getString("firstplayed.format"));
    }
    
    @Override
    public Object getResult(String params,OfflinePlayer p) {
        return getFirstPlayed(params,p);
    }
}
