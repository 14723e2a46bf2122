/*
 * Backs the "isplayeronline:*" pattern: it looks up an online player by the name written after the
 * prefix and returns one of two colorized messages from the owning group's config.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.util.ChatColors;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class IsPlayerOnlineReplacer extends PlaceholderReplacer{
    final PlayerPlaceholders owner;
    IsPlayerOnlineReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String isPlayerOnline(String params, OfflinePlayer p) {
        // The subject p is never consulted; params is not lowercased, so the prefix is removed
        // only when written exactly in lowercase.
        Player player = Bukkit.getPlayer(params.replace("isplayeronline:", ""));
        // No match returns the "isplayeronline.false" text; a match returns the
        // "isplayeronline.true" text with "{player}" replaced by that player's name.
        if(player == null)
            return ChatColors.colorize(owner.getConfig().getString("isplayeronline.false"));
        return ChatColors.colorize(owner.getConfig().getString("isplayeronline.true").replace("{player}",player.getName()));
    }
    
    @Override
    public Object getResult(String params, OfflinePlayer p) {
        return isPlayerOnline(params,p);
    }
}
