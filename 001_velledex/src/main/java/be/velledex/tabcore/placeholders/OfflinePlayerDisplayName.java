/*
 * Returns the MPlayer display name of the offline player for factions_player_displayname.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerDisplayName extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerDisplayName(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getDisplayName(String s, OfflinePlayer offlinePlayer) {
        MPlayer mplayer = MPlayer.get(offlinePlayer);

        // Without a record it returns the replacer's default output cast to String; the
        // registration sets that default to "".
        if (mplayer == null)
            return (String) getDefaultOutput();
        return mplayer.getDisplayName();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getDisplayName(identifier, offlinePlayer);
    }
}
