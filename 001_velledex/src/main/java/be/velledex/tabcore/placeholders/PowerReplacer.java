/*
 * Resolves a placeholder to the current power of the Factions player record for a Bukkit offline
 * player, boxed as a Double and returned through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerReplacer extends PlaceholderReplacer {
    PowerReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get player's power
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Power
     */
    public Double resolvePower(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // With no record the result is 0.0, so a missing player reads the same as one with
            // zero power.
            return 0D;
        }
        return fplayer.getPower();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolvePower(s, offlinePlayer);
    }
}
