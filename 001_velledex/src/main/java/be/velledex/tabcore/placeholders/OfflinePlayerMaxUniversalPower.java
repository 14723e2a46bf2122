/*
 * Reads getPowerMaxUniversal from the offline player's MPlayer as the Double for
 * factions_player_maxuniversal.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerMaxUniversalPower extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerMaxUniversalPower(Factions2Placeholder placeholder, Class<Double> db) {
        super(db);
        owner = placeholder;
    }

    public Double getPowerMaxUniversal(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's universal power
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // The 0.0 starting value is returned unchanged if MPlayer.get gives null.
        Double p = 0.0;
        if (mplayer == null) {
            return p;
        }
        p = mplayer.getPowerMaxUniversal();
        return p;
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerMaxUniversal(identifier, offlinePlayer);
    }
}
