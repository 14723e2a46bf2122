/*
 * Returns the universe of the player's MPlayer record, rather than of a faction, for
 * factions_player_universe.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerUniverse extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerUniverse(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getUniverse(String s, OfflinePlayer offlinePlayer) {
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // A null record gives the default output, "" as registered, cast to String.
        if (mplayer == null)
            return (String) getDefaultOutput();
        return mplayer.getUniverse();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getUniverse(identifier, offlinePlayer);
    }
}
