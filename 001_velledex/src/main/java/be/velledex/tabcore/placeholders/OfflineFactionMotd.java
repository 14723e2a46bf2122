/*
 * Returns the motd of the offline player's faction for factions_faction_motd.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionMotd extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionMotd(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getMotd(String s, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // No faction gives ""; with a faction, getMotd is passed through as is.
        if (faction == null) {
            return "";
        }
        return faction.getMotd();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getMotd(identifier, offlinePlayer);
    }
}
