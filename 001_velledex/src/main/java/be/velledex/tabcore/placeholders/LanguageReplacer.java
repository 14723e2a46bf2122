/*
 * Backs "language" with the locale string from PlayerInfo2.getPlayerLocale, the same source
 * "locale" reads, so both placeholders give equal text.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.PlayerInfo2;
import org.bukkit.entity.Player;

class LanguageReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LanguageReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLanguage(String params, Player p) {
        // The value is returned unchanged; unlike "locale_short", nothing is cut off.
        String locale = PlayerInfo2.getPlayerLocale(p);
        
        return locale;
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLanguage(params,p);
    }
}
