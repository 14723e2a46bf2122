/*
 * Reads getPowerRounded of the offline player's faction as the Integer for
 * factions_faction_power_rounded.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionPowerRounded extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionPowerRounded(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getPowerRounded(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction power
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Without a faction the result is 0; the rounding is left to the faction's
        // getPowerRounded.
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
