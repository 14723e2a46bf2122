/*
 * Returns the description text of the offline player's faction for factions_faction_description.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionDescription extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionDescription(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getDescription(String s, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // No faction gives the empty string; with a faction, getDescription is passed through with
        // no default of its own, so the value is whatever the faction stores.
        if (faction == null) {
            return "";
        }
        return faction.getDescription();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getDescription(identifier, offlinePlayer);
    }
}
