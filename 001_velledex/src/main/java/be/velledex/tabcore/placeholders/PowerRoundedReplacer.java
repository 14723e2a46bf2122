/*
 * Resolves a placeholder to the rounded current power of the Factions player record for a Bukkit
 * offline player, boxed as an Integer and returned through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerRoundedReplacer extends PlaceholderReplacer {
    PowerRoundedReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get player's rounded power
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Rounded power
     */
    public Integer resolvePowerRounded(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // With no record the result is the Integer 0, not the 0.0 that the unrounded power
            // lookup returns.
            return 0;
        }
        return fplayer.getPowerRounded();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolvePowerRounded(s, offlinePlayer);
    }
}
