/*
 * Backs "playerlistname" with the name the player shows under in the tab list.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class PlayerListNameReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    PlayerListNameReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * params is ignored; the text from getPlayerListName is returned as is, colour codes included.
     */
    public String getPlayerListName(String params, Player p) {
        return p.getPlayerListName();
    }

    @Override
    public Object getResult(String params, Player p) {
        return getPlayerListName(params, p);
    }
}
