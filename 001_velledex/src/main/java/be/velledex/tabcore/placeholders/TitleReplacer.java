/*
 * Resolves a placeholder to the title stored on the Factions player record that matches a Bukkit
 * offline player, with getResult handing both arguments straight to resolveTitle.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class TitleReplacer extends PlaceholderReplacer {
    TitleReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get title
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Title
     */
    public String resolveTitle(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // No Factions record matches this player, so the inherited default output is returned
            // instead, cast to String.
            return (String) this.getDefaultOutput();
        }
        return fplayer.getTitle();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveTitle(s, offlinePlayer);
    }
}
