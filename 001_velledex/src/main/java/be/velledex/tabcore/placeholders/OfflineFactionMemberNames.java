/*
 * Builds a String[] holding the name of each member of the offline player's faction, for
 * factions_members_name.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.massivecraft.factions.entity.MPlayer;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class OfflineFactionMemberNames extends PlaceholderReplacer<String[]> {
    final Factions2Placeholder owner;

    OfflineFactionMemberNames(Factions2Placeholder placeholder, Class<String[]> string) {
        super(string);
        owner = placeholder;
    }

    public String[] getMemberNames(String identifier, OfflinePlayer offlinePlayer) {

        // Collects one entry per member before the whole list is converted to an array.
        List<String> servers = new ArrayList<String>();
        MPlayer player = MPlayer.get(offlinePlayer);
        // The loop follows the iteration order of getMPlayers, so the array order is whatever that
        // collection gives; an empty collection yields an empty array.
        for (MPlayer m : player.getFaction().getMPlayers()) {
            // String.valueOf turns a null name into the text "null" instead of adding a null
            // element.
            servers.add(String.valueOf(m.getName()));
        }
        // ListConverter.toStringArray turns the list into the String[] that matches the class's
        // generic type.
        return ListConverter.toStringArray(servers);
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getMemberNames(identifier, offlinePlayer);
    }
}
