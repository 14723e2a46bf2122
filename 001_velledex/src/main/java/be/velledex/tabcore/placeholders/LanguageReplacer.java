package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.utils.bukkit.PlayerInfo;
import org.bukkit.entity.Player;

/**
 * Backs "language". It returns the full locale unchanged, identical to "locale".
 */
class LanguageReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LanguageReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLanguage(String params, Player p) {
        String locale = PlayerInfo.getPlayerLocale(p);
        
        return locale;
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLanguage(params,p);
    }
}
