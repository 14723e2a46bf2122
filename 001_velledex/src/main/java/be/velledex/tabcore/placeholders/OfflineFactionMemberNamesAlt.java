/*
 * Builds the same String[] of member names as OfflineFactionMemberNames, from getName of each
 * MPlayer in the offline player's faction.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.massivecraft.factions.entity.MPlayer;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class OfflineFactionMemberNamesAlt extends PlaceholderReplacer<String[]> {
    final Factions2Placeholder owner;

    OfflineFactionMemberNamesAlt(Factions2Placeholder placeholder, Class<String[]> string) {
        super(string);
        owner = placeholder;
    }

    public String[] getMemberNames(String identifier, OfflinePlayer offlinePlayer) {

        List<String> servers = new ArrayList<String>();
        MPlayer player = MPlayer.get(offlinePlayer);
        // Members are visited in getMPlayers iteration order, and a faction with no members gives
        // an empty array.
        for (MPlayer m : player.getFaction().getMPlayers()) {
            // A member whose getName is null becomes the text "null" through String.valueOf.
            servers.add(String.valueOf(m.getName()));
        }
        // The list is converted by ListConverter to the String[] the class is typed for.
        return ListConverter.toStringArray(servers);
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getMemberNames(identifier, offlinePlayer);
    }
}
