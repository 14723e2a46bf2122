/*
 * Returns the player's default power from their own MPlayer record, not from a faction, for
 * factions_player_defaultpower.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerDefaultPower extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerDefaultPower(Factions2Placeholder placeholder, Class<Double> db) {
        super(db);
        owner = placeholder;
    }

    public Double getDefaultPower(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's default faction power
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // p starts at 0.0, so a null MPlayer returns zero.
        Double p = 0.0;
        if (mplayer == null) {
            return p;
        }
        // The value from Factions replaces the fallback only once the record is known to exist.
        p = mplayer.getDefaultPower();
        return p;
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getDefaultPower(identifier, offlinePlayer);
    }
}
