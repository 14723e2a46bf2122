/*
 * Resolves a placeholder to the minimum power of the Factions player record for a Bukkit offline
 * player, boxed as a Double and returned through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerMinReplacer extends PlaceholderReplacer {
    PowerMinReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get player's minimum power
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Min power
     */
    public Double resolvePowerMin(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // With no record the result is 0.0, so a missing player cannot be told apart from a
            // minimum of zero.
            return 0D;
        }
        return fplayer.getPowerMin();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolvePowerMin(s, offlinePlayer);
    }
}
