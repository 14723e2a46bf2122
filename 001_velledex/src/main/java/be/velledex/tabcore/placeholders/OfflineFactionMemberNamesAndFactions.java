/*
 * Builds a String[] in which each element is one member's getNameAndFactionName, covering every
 * member of the offline player's faction.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.massivecraft.factions.entity.MPlayer;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class OfflineFactionMemberNamesAndFactions extends PlaceholderReplacer<String[]> {
    final Factions2Placeholder owner;

    OfflineFactionMemberNamesAndFactions(Factions2Placeholder placeholder, Class<String[]> string) {
        super(string);
        owner = placeholder;
    }

    public String[] getMemberNamesAndFactions(String identifier, OfflinePlayer offlinePlayer) {

        List<String> servers = new ArrayList<String>();
        MPlayer player = MPlayer.get(offlinePlayer);
        // Members are visited in the order getMPlayers yields them; a faction with no members
        // gives an empty array.
        for (MPlayer m : player.getFaction().getMPlayers()) {
            // String.valueOf makes a null result appear as the text "null" rather than a null
            // element.
            servers.add(String.valueOf(m.getNameAndFactionName()));
        }
        // ListConverter converts the collected strings to the String[] declared by the class's
        // generic type.
        return ListConverter.toStringArray(servers);
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getMemberNamesAndFactions(identifier, offlinePlayer);
    }
}
