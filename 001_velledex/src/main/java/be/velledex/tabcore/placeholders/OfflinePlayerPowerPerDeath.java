/*
 * Reads getPowerPerDeath from the offline player's MPlayer as the Double for
 * factions_player_powerperdeath.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerPowerPerDeath extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerPowerPerDeath(Factions2Placeholder placeholder, Class<Double> db) {
        super(db);
        owner = placeholder;
    }

    public Double getPowerPerDeath(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's power per death
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // Starts at 0.0, which is returned unchanged when there is no MPlayer.
        Double p = 0.0;
        if (mplayer == null) {
            return p;
        }
        p = mplayer.getPowerPerDeath();
        return p;
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerPerDeath(identifier, offlinePlayer);
    }
}
