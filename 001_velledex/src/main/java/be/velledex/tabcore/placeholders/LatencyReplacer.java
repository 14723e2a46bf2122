package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.PlayerInfo2;
import org.bukkit.entity.Player;

/**
 * Backs "latency". It reads the same PlayerInfo2.getPing value as "ping", so the two always match.
 */
class LatencyReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LatencyReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Integer getLatency(String params, Player p) {
        return PlayerInfo2.getPing(p);
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLatency(params,p);
    }
}
