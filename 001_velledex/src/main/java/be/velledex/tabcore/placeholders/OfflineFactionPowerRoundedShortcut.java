/*
 * Backs factions_power_rounded with the same lookup as the faction power_rounded replacer:
 * getPowerRounded of the offline player's faction.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionPowerRoundedShortcut extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionPowerRoundedShortcut(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getPowerRounded(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction power
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Returns 0 without a faction, equal to the non-shortcut replacer's fallback, so both keys
        // give the same value for a given player.
        if (faction == null) {
            return 0;
        }
        return faction.getPowerRounded();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getPowerRounded(identifier, offlinePlayer);
    }
}
