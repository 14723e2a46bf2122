/*
 * Reads the player's rounded power from MPlayer as the Integer for factions_player_power_rounded.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerPowerRounded extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerPowerRounded(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getPowerRounded(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's power rounded
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // p is 0 when there is no record; the rounding happens in getPowerRounded.
        Integer p = 0;
        if (mplayer == null) {
            return p;
        }
        p = mplayer.getPowerRounded();
        return p;
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerRounded(identifier, offlinePlayer);
    }
}
