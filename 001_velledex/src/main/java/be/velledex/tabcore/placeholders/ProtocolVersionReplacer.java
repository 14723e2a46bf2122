/*
 * Gives each online player's client protocol number as an Integer, registered with Integer.class
 * under "protocol".
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.PlayerInfo2;
import org.bukkit.entity.Player;

/**
 * Backs "protocol" and returns the integer read through PlayerInfo2.getProtocolVersion.
 */
class ProtocolVersionReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    ProtocolVersionReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Integer getProtocolVersion(String params, Player p) {
        // The int is boxed to Integer on return; no mapping to a game version name happens here.
        int version = PlayerInfo2.getProtocolVersion(p);
                
        return version;
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getProtocolVersion(params,p);
    }
}
