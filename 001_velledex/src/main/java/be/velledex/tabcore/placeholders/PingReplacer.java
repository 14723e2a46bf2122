package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.PlayerInfo2;
import org.bukkit.entity.Player;

/**
 * Backs "ping". It reads the same PlayerInfo2.getPing value as "latency", so the two always match.
 */
class PingReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    PingReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Integer getPing(String params, Player p) {
        return PlayerInfo2.getPing(p);
    }
    
    @Override
    public Object getResult(String params, Player p) {
        return getPing(params,p);
    }
}
