/*
 * Resolves a placeholder to the account id of the Factions player record that matches a Bukkit
 * offline player, with getResult handing both arguments straight to resolveAccountId.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class AccountIdReplacer extends PlaceholderReplacer {
    AccountIdReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get the player's account id
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Account identifier
     */
    public String resolveAccountId(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // No Factions record matches this player, so the inherited default output is returned
            // instead, cast to String.
            return (String)this.getDefaultOutput();
        }
        return fplayer.getAccountId();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveAccountId(s, offlinePlayer);
    }
}
