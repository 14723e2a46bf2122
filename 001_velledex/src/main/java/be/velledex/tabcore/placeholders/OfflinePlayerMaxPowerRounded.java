/*
 * Reads the player's rounded maximum power from MPlayer as an Integer for
 * factions_player_maxpower_rounded.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerMaxPowerRounded extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerMaxPowerRounded(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getPowerMaxRounded(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's maximum faction power rounded
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // p begins at 0, so a null MPlayer yields 0; the rounding itself happens inside
        // getPowerMaxRounded.
        Integer p = 0;
        if (mplayer == null) {
            return p;
        }
        p = mplayer.getPowerMaxRounded();
        return p;
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerMaxRounded(identifier, offlinePlayer);
    }
}
