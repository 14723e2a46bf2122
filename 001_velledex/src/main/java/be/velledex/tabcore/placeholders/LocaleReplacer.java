/*
 * Backs "locale" with the player's locale string from PlayerInfo2.getPlayerLocale, the same value
 * "language" returns.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.PlayerInfo2;
import org.bukkit.entity.Player;

class LocaleReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LocaleReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    /**
     * params is ignored; the string is returned without trimming or case change.
     */
    public String getLocale(String params, Player p) {
        return PlayerInfo2.getPlayerLocale(p);
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLocale(params,p);
    }
}
