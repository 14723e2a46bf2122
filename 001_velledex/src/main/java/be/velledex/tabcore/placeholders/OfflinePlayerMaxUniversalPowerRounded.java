/*
 * Reads getPowerMaxUniversalRounded from the player's MPlayer as the Integer for
 * factions_player_maxuniversal_rounded.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerMaxUniversalPowerRounded extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerMaxUniversalPowerRounded(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getPowerMaxUniversalRounded(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's maximum universal power rounded
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // Seeded with 0, which is the result when no MPlayer exists; otherwise the library's
        // rounded value replaces it.
        Integer p = 0;
        if (mplayer == null) {
            return p;
        }
        p = mplayer.getPowerMaxUniversalRounded();
        return p;
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerMaxUniversalRounded(identifier, offlinePlayer);
    }
}
