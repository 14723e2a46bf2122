/*
 * Resolves a placeholder to the maximum power of the Factions player record for a Bukkit offline
 * player, boxed as a Double and returned through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerMaxReplacer extends PlaceholderReplacer {
    PowerMaxReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get player's maximum power
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Max power
     */
    public Double resolvePowerMax(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // With no record the result is 0.0, so a missing player cannot be told apart from a
            // maximum of zero.
            return 0D;
        }
        return fplayer.getPowerMax();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolvePowerMax(s, offlinePlayer);
    }
}
