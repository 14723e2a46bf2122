/*
 * Returns the MPlayer's combined name and faction name for factions_player_nameandfaction.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflinePlayerNameAndFaction extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflinePlayerNameAndFaction(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getNameAndFactionName(String s, OfflinePlayer offlinePlayer) {
        MPlayer mplayer = MPlayer.get(offlinePlayer);
        // With no record it returns the default output, "" as registered, instead of calling into
        // a null MPlayer.
        if (mplayer == null)
            return (String) getDefaultOutput();
        return mplayer.getNameAndFactionName();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getNameAndFactionName(identifier, offlinePlayer);
    }
}
