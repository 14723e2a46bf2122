/*
 * Backs the shorter key factions_maxpower_rounded with the same lookup as the faction
 * maxpower_rounded replacer: getPowerMaxRounded of the offline player's faction.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionMaxPowerRoundedShortcut extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionMaxPowerRoundedShortcut(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getPowerMaxRounded(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction max power
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Falls back to 0 without a faction, the same value the non-shortcut replacer returns, so
        // both keys give equal values for the same player at the same moment.
        if (faction == null) {
            return 0;
        }
        return faction.getPowerMaxRounded();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerMaxRounded(identifier, offlinePlayer);
    }
}
