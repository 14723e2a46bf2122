/*
 * Builds a String[] holding the power of each member of the offline player's faction, for
 * factions_members_power.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.massivecraft.factions.entity.MPlayer;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class OfflineFactionMemberPowers extends PlaceholderReplacer<String[]> {
    final Factions2Placeholder owner;

    OfflineFactionMemberPowers(Factions2Placeholder placeholder, Class<String[]> string) {
        super(string);
        owner = placeholder;
    }

    public String[] getMemberPowers(String identifier, OfflinePlayer offlinePlayer) {

        List<String> servers = new ArrayList<String>();
        MPlayer player = MPlayer.get(offlinePlayer);
        // One element is added per member, in the iteration order of getMPlayers.
        for (MPlayer m : player.getFaction().getMPlayers()) {
            // String.valueOf renders each power as decimal text; for example a power of 10 becomes
            // "10.0", so the array holds text rather than numbers.
            servers.add(String.valueOf(m.getPower()));
        }
        // ListConverter turns the collected strings into the String[] declared as this replacer's
        // type.
        return ListConverter.toStringArray(servers);
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getMemberPowers(identifier, offlinePlayer);
    }
}
