/*
 * Returns the name held in the offline player's MPlayer record, for factions_player_name.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerName extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerName(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getName(String identifier, OfflinePlayer offlinePlayer) {
        MPlayer mplayer = MPlayer.get(offlinePlayer);

        // A null record falls back to the default output cast to String, which is set to "" at
        // registration.
        if (mplayer == null)
            return (String) getDefaultOutput();
        return mplayer.getName();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getName(identifier, offlinePlayer);
    }
}
