/*
 * Returns the name of the leader of the offline player's faction for factions_faction_leadername.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionLeaderName extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionLeaderName(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getLeaderName(String s, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Two separate guards return "": this one for no faction, the next for a faction whose
        // getLeader is null.
        if (faction == null) {
            return "";
        }
        // Checking getLeader before calling getName on it keeps a leaderless faction from throwing
        // a NullPointerException.
        if (faction.getLeader() == null) {
            return "";
        }
        return faction.getLeader().getName();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getLeaderName(identifier, offlinePlayer);
    }
}
