/*
 * Resolves a placeholder to the name stored on the Factions player record that matches a Bukkit
 * offline player, with getResult handing both arguments straight to resolveName.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class NameReplacer extends PlaceholderReplacer {
    NameReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get the player's name
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Name
     */
    public String resolveName(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // No Factions record matches this player, so the inherited default output is returned
            // instead, cast to String.
            return (String) this.getDefaultOutput();
        }
        return fplayer.getName();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveName(s, offlinePlayer);
    }
}
