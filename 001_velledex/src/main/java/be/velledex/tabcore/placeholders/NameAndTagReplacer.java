/*
 * Resolves a placeholder to the combined name and tag of the Factions player record that matches a
 * Bukkit offline player, with getResult handing both arguments straight to resolveNameAndTag.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class NameAndTagReplacer extends PlaceholderReplacer {
    NameAndTagReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get name and tag
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Name and tag
     */
    public String resolveNameAndTag(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // No Factions record matches this player, so the inherited default output is returned
            // instead, cast to String.
            return (String) this.getDefaultOutput();
        }
        return fplayer.getNameAndTag();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveNameAndTag(s, offlinePlayer);
    }
}
