/*
 * Resolves a placeholder to the power boost of the Factions player record for a Bukkit offline
 * player, boxed as a Double and returned through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerBoostReplacer extends PlaceholderReplacer {
    PowerBoostReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get player's power boost
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Power boost
     */
    public Double resolvePowerBoost(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // With no record the result is 0.0, so a player without a Factions record reads the
            // same as one whose boost is zero.
            return 0D;
        }
        return fplayer.getPowerBoost();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolvePowerBoost(s, offlinePlayer);
    }
}
