/*
 * Reads the player's own maximum power from MPlayer as a Double for factions_player_maxpower.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerMaxPower extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerMaxPower(Factions2Placeholder placeholder, Class<Double> db) {
        super(db);
        owner = placeholder;
    }

    public Double getPowerMax(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's max power
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // The 0.0 seed is what a null MPlayer returns; otherwise getPowerMax overwrites it.
        Double p = 0.0;
        if (mplayer == null) {
            return p;
        }
        p = mplayer.getPowerMax();
        return p;
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerMax(identifier, offlinePlayer);
    }
}
