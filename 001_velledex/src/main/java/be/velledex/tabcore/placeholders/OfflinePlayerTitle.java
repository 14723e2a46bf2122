/*
 * Returns the title stored in the offline player's MPlayer record, for factions_player_title.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerTitle extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerTitle(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getTitle(String s, OfflinePlayer offlinePlayer) {
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // Without a record it returns the default output cast to String, registered as "".
        if (mplayer == null)
            return (String) getDefaultOutput();
        return mplayer.getTitle();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getTitle(identifier, offlinePlayer);
    }
}
