/*
 * Resolves a placeholder to the chat tag of the Factions player record that matches a Bukkit
 * offline player, with getResult handing both arguments straight to resolveChatTag.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class ChatTagReplacer extends PlaceholderReplacer {
    ChatTagReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get the player's chat tag
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Chat tag
     */
    public String resolveChatTag(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // No Factions record matches this player, so the inherited default output is returned
            // instead, cast to String.
            return (String)this.getDefaultOutput();
        }
        return fplayer.getChatTag();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveChatTag(s, offlinePlayer);
    }
}
