/*
 * Resolves a placeholder to the tag stored on the Factions player record that matches a Bukkit
 * offline player, with getResult handing both arguments straight to resolveTag.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class TagReplacer extends PlaceholderReplacer {
    TagReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get tag
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Tag
     */
    public String resolveTag(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // No Factions record matches this player, so the inherited default output is returned
            // instead, cast to String.
            return (String) this.getDefaultOutput();
        }
        return fplayer.getTag();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveTag(s, offlinePlayer);
    }
}
