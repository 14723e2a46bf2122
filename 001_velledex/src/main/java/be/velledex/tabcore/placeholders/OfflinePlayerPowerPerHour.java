/*
 * Reads getPowerPerHour from the player's MPlayer as the Double for factions_player_powerperhour.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerPowerPerHour extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerPowerPerHour(Factions2Placeholder placeholder, Class<Double> db) {
        super(db);
        owner = placeholder;
    }

    public Double getPowerPerHour(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's power per hour
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // A null record leaves the result at 0.0; otherwise getPowerPerHour replaces it.
        Double p = 0.0;
        if (mplayer == null) {
            return p;
        }
        p = mplayer.getPowerPerHour();
        return p;
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerPerHour(identifier, offlinePlayer);
    }
}
