/*
 * Returns the comparison name of the offline player's faction as the String for
 * factions_faction_comparisonname.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionComparisonName extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionComparisonName(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getComparisonName(String s, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // No faction yields the empty string, so this path gives no null; a real faction gives
        // getComparisonName unchanged.
        if (faction == null) {
            return "";
        }
        return faction.getComparisonName();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getComparisonName(identifier, offlinePlayer);
    }
}
