/*
 * Resolves a placeholder to the rounded maximum power of the Factions player record for a Bukkit
 * offline player, boxed as an Integer and returned through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

class PowerMaxRoundedReplacer extends PlaceholderReplacer {
    PowerMaxRoundedReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Get player's maximum rounded power
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Max rounded power
     */
    public Integer resolvePowerMaxRounded(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            // With no record the result is the Integer 0, matching this method's Integer return
            // rather than the 0.0 used by the unrounded power lookups.
            return 0;
        }
        return fplayer.getPowerMaxRounded();
    }

    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolvePowerMaxRounded(s, offlinePlayer);
    }
}
