/*
 * Backs "locale_short" with the part of the player's locale before the first underscore.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.PlayerInfo2;
import org.bukkit.entity.Player;

class LocaleShortReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    LocaleShortReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getLocaleShort(String params, Player p) {
        String locale = PlayerInfo2.getPlayerLocale(p);
        // For "en_us" this keeps "en"; a locale with no underscore makes indexOf return -1, and
        // substring then throws.
        locale = locale.substring(0, locale.indexOf("_"));
        return locale;
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getLocaleShort(params,p);
    }
}
